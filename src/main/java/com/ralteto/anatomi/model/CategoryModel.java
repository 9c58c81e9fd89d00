/*
 * Holds one category name and its ordered content entries, mapped to and from XML by the Simple
 * XML framework. Its toString gives a multi-line dump that ends with the object's identity text.
 */
package com.ralteto.anatomi.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class CategoryModel implements Serializable {
	@Element
	private String category;
	/**
	 * Starts empty, but the setter can still put null here; toString handles that case by printing
	 * contentList:null.
	 */
	@ElementList
	private ArrayList<ContentModel> contentList = new ArrayList<ContentModel>();

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public ArrayList<ContentModel> getContentList() {
		return contentList;
	}

	public void setContentList(ArrayList<ContentModel> contentList) {
		this.contentList = contentList;
	}

	@Override
	public String toString() {

		// This is Object's default text, and it is appended as the last line.
		String toString = super.toString();
		StringBuffer sb = new StringBuffer();

		sb.append("category:").append(category).append(System.getProperty("line.separator"));
		
		if (contentList == null) {
			sb.append("\tcontentList:null").append(System.getProperty("line.separator"));
			sb.append("\tobject:" + toString);
			toString = sb.toString();
		} else {


			for (ContentModel contentModel : contentList) {
				sb.append("\t").append(contentModel.toString()).append(System.getProperty("line.separator"));
			}
			sb.append("\tobject:" + toString);
			toString = sb.toString();
		}

		return toString;
	}

}
