/*
 * Root XML object holding the list of categories read or written by the Simple XML framework; the
 * Kategori accessors read and replace that same categoryList field.
 */
package com.ralteto.anatomi.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InformationModel implements Serializable {

	@ElementList
	private ArrayList<CategoryModel> categoryList = new ArrayList<CategoryModel>();

	public ArrayList<CategoryModel> getKategoriList() {
		return categoryList;
	}

	public void setKategoriList(ArrayList<CategoryModel> kategoriList) {
		this.categoryList = kategoriList;
	}

	@Override
	public String toString() {
		String toString = super.toString();
		StringBuffer sb = new StringBuffer();

		// Each category's own dump is followed by a line break, and the object's identity line
		// closes the text.
		for (CategoryModel categoryModel : categoryList) {
			sb.append(categoryModel.toString() + System.getProperty("line.separator"));
		}

		sb.append("object:" + toString);
		toString = sb.toString();

		return toString;
	}

}
