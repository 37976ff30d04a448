/*
 * Letters shift by alphabet index: 'z' becomes 0x1D622 + 25 = 0x1D63B, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Sans-Serif Italic letters. */
public class Style7_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D608, 0x1D622);
    }
}
