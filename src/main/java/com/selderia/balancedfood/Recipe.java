/*
 * Holds one recipe as a plain mutable record: an int id, a name and its food ids packed into one
 * string, all set by one shared private helper.
 */
package com.selderia.balancedfood;

public class Recipe {
    public int id;
    public String name;
    public String idsFoods;

    public Recipe(int aId, String aName, String aIdsFoods) {
        setAttribs(aId, aName, aIdsFoods);
    }

    /**
     * Passes -1 as the id, so such recipes all share that id value.
     */
    public Recipe(String aName, String aIdsFoods) {
        setAttribs(-1, aName, aIdsFoods);
    }

    private void setAttribs(int aId, String aName, String aIdsFoods) {
        id = aId;
        name = aName;
        idsFoods = aIdsFoods;
    }
}
