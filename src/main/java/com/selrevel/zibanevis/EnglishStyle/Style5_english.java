/*
 * Letters shift by alphabet index: 'd' becomes 0x1D5BA + 3 = 0x1D5BD, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Sans-Serif letters. */
public class Style5_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D5A0, 0x1D5BA);
    }
}
