/*
 * Letters shift by alphabet index: 'b' becomes 0x1D482 + 1 = 0x1D483, a surrogate pair.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Mathematical Bold Italic letters. */
public class Style2_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x1D468, 0x1D482);
    }
}
