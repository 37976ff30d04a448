/*
 * Letters shift by alphabet index: 'E' becomes 0x1D5D4 + 4 = 0x1D5D8, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Sans-Serif Bold letters. */
public class Style6_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D5D4, 0x1D5EE);
    }
}
