package com.selrevel.zibanevis.EnglishStyle;

/**
 * Turns the letters a-z and A-Z of a text into one decorated Unicode style, given by the code
 * points of its "A" and its "a"; every other character stays as it is.
 */
class Converter
{
    static String convert(String text, int upperA, int lowerA)
    {
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c >= 'A' && c <= 'Z')
                styled.appendCodePoint(upperA + c - 'A');
            else if (c >= 'a' && c <= 'z')
                styled.appendCodePoint(lowerA + c - 'a');
            else
                styled.append(c);
        }
        return styled.toString();
    }
}
