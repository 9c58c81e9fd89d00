/*
 * Holds one entry that Simple XML fills from elements named after its fields. There are no
 * setters, so values come only from deserialization. Being Serializable lets a list of entries
 * travel as an Intent extra, as the list tests read back.
 */
package com.ralteto.anatomi.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One entry of a category: its title, its HTML content and the asset path of its image.
 */
@Root
public class ContentModel implements Serializable {
	@Element
	private String title;
	@Element
	private String content;
	@Element
	private String image;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getImage() {
		return image;
	}

	@Override
	public String toString() {
		// Object's default string is taken first and appended last, after the three fields on
		// their own lines.
		String toString = super.toString();
		StringBuffer sb = new StringBuffer();

		sb.append("title:").append(title).append(System.getProperty("line.separator"));
		sb.append("\tcontent:").append(content).append(System.getProperty("line.separator"));
		sb.append("\timage:").append(image).append(System.getProperty("line.separator"));
		sb.append("\tobject:" + toString);
		toString = sb.toString();

		return toString;
	}

}
