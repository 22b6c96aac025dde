/*
 * Holds a category's id, name, image path, image count and icNext string as plain strings with
 * getters and setters.
 */
package com.prisanex.TheBESTWallpapersHD.object;

public class Category {
	private String NumberImage;
	private String NameCategory;
	private String CategoryImage;
	private String IdCategory;
	private String icNext;

	/**
	 * NumberImage is not set here, so it stays null while the other fields start empty.
	 */
	public Category() {
		NameCategory = "";
		CategoryImage = "";
		icNext = "";
		IdCategory = "";
	}

	/**
	 * Arguments come in the order name, number, image, icnext, id, which differs from the field
	 * order, so callers must match positions carefully.
	 */
	public Category(String name, String number, String categoryimage,String icnext, String idcategory) {
		this.NameCategory = name;
		this.NumberImage = number;
		this.CategoryImage = categoryimage;
		icNext = icnext;
		this.IdCategory = idcategory;
	}

	public String getIdCategory() {
		return IdCategory;
	}

	public void setIdCategory(String idCategory) {
		IdCategory = idCategory;
	}
	
	public String getNameCategory() {
		return NameCategory;
	}

	public void setNameCategory(String nameCategory) {
		NameCategory = nameCategory;
	}

	public String getNumberImage() {
		return NumberImage;
	}

	public void setNumberImage(String numberImage) {
		NumberImage = numberImage;
	}

	public String getCategoryImage() {
		return CategoryImage;
	}

	public void setCategoryImage(String categoryImage) {
		CategoryImage = categoryImage;
	}
	
	public String getIcNext() {
		return icNext;
	}

	public void setIcNext(String icNext) {
		this.icNext = icNext;
	}
}
