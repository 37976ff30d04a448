/*
 * Each letter stays a single char here, e.g. 'Z' becomes 0x24B6 + 25 = 0x24CF.
 */
package com.selrevel.zibanevis.EnglishStyle;

/** Circled letters. */
public class Style9_english
{
    public static String stylize(String text)
    {
        return Converter.convert(text, 0x24B6, 0x24D0);
    }
}
