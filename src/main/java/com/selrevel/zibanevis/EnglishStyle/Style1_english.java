/*
 * Each English letter is offset, e.g. 'c' becomes 0x1D41A + 2 = 0x1D41C, appended as two chars.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Bold letters. */
public class Style1_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D400, 0x1D41A);
    }
}
