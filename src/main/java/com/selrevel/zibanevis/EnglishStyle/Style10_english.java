/*
 * Each English letter is offset from the style's start, e.g. 'B' becomes 0xFF21 + 1.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Fullwidth letters. */
public class Style10_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0xFF21, 0xFF41);
    }
}
