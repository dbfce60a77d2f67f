/*
 * Carries one open flag, with accessors that follow the boolean bean naming isOpen and setOpen.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class IntrodModelRespon extends BaseModel {
	//是否开通微店
	public boolean isOpen;

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}
}
