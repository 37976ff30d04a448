/*
 * Letters shift by alphabet index: 'B' becomes 0x1D670 + 1 = 0x1D671, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Monospace letters. */
public class Style8_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D670, 0x1D68A);
    }
}
