/*
 * Letters shift by alphabet index: 'Z' becomes 0x1D4D0 + 25 = 0x1D4E9, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Bold Script letters. */
public class Style3_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D4D0, 0x1D4EA);
    }
}
