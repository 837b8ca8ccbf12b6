package com.valor.mfc.vms.api;

import com.google.gson.Gson;

/**
 * Stand-in for the maker's AbstractPrintable, which no registry serves: toString shows the fields as JSON.
 */
public abstract class AbstractPrintable {

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
