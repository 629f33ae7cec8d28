/*
 * Holds one group record as public fields: id, name, formula and the float values aqvn and eiip.
 * The constructor that takes no id sets id to -1.
 */
package com.selderia.balancedfood;

public class Group {
	public int id;
	public String name;
	public String formula;
	public float aqvn;
	public float eiip;

	public Group(int id, String name, String formula, float aqvn, float eiip) {
		super();
		setAttribs(id, name, formula, aqvn, eiip);
	}

	public Group(String name, String formula, float aqvn, float eiip) {
		super();
		setAttribs(-1, name, formula, aqvn, eiip);
	}

	private void setAttribs(int id, String name, String formula, float aqvn, float eiip) {
		this.id = id;
		this.name = name;
		this.formula = formula;
		this.aqvn = aqvn;
		this.eiip = eiip;
	}
}
