/*
 * Holds one food record as public fields: an id, two names, a string of group ids, a kind and a
 * core flag. Both constructors fill every field through setAttribs, and the one without an id sets
 * id to -1.
 */
package com.selderia.balancedfood;

public class Food {
	public int id;
	public String name;		// In English
	public String name1;	// In First Language
	public String idsGroups;
	public String kind;
	public boolean kindIsCore;

	public Food(int id, String name, String name1, String idsGroups, String kind, boolean kindIsCore) {
		super();
		setAttribs(id, name, name1, idsGroups, kind, kindIsCore);
	}

	public Food(String name, String name1, String idsGroups, String kind, boolean kindIsCore) {
		super();
		setAttribs(-1, name, name1, idsGroups, kind, kindIsCore);
	}
	
	private void setAttribs(int id, String name, String name1, String idsGroups, String kind, boolean kindIsCore) {
		this.id = id;
		this.name = name;
		this.name1 = name1;
		this.idsGroups = idsGroups;
		this.kind = kind;
		this.kindIsCore = kindIsCore;
	}
}
