package com.selrevel.zibanevis.PersianStyle;

/**
 * The ten Persian styles: each puts its own mark, the tatweel or an Arabic combining mark, after
 * every Persian letter (U+0621 to U+06CC); every other character stays as it is.
 */
public class Style_persian
{
    private static final char[] MARKS = {
            '\u0640', '\u064B', '\u064C', '\u064D', '\u064E',
            '\u064F', '\u0650', '\u0651', '\u0652', '\u0654'
    };

    /** style: 0 to 9, one for each mark. */
    public static String stylize(String text, int style)
    {
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            styled.append(c);
            if (c >= '\u0621' && c <= '\u06CC' && Character.isLetter(c))
                styled.append(MARKS[style]);
        }
        return styled.toString();
    }
}
