/*
 * Immutable holder for one stored string; getListtxt creates one for each table row.
 */
package com.selrevel.zibanevis;

/** One saved line. */
public class Model
{
    private final String txt;

    public Model(String txt)
    {
        this.txt = txt;
    }

    public String getTxt()
    {
        return txt;
    }
}
