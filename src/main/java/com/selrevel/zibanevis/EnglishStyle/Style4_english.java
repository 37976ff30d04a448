/*
 * Letters shift by alphabet index: 'C' becomes 0x1D56C + 2 = 0x1D56E, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Bold Fraktur letters. */
public class Style4_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D56C, 0x1D586);
    }
}
