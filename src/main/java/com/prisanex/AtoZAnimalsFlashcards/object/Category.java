/*
 * Holds one category's name, image count, image path, icNext value and id as strings. ParseXmlUtil
 * creates it with the no-arg constructor and sets only the id, name and image.
 */
package com.prisanex.AtoZAnimalsFlashcards.object;

public class Category {
	private String NameCategory;

	private String CategoryImage;

	private String icNext;

	private String IdCategory;

	private String NumberImage;

	/**
	 * NumberImage is not set here, so getNumberImage returns null for instances built this way
	 * until setNumberImage is called.
	 */
	public Category() {
		NameCategory = "";
		CategoryImage = "";
		icNext = "";
		IdCategory = "";
	}

	/**
	 * The argument order (name, number, image, icnext, id) differs from the field order, so
	 * callers must match this order and not the declaration order.
	 */
	public Category(String name, String number, String categoryImage,
					String icnext, String idcategory) {
		this.NameCategory = name;
		this.NumberImage = number;
		this.CategoryImage = categoryImage;
		this.icNext = icnext;
		this.IdCategory = idcategory;
	}

	public String getIdCategory() {
		return IdCategory;
	}

	public void setIdCategory(String idCategory) {
		this.IdCategory = idCategory;
	}

	public String getNameCategory() {
		return NameCategory;
	}

	public void setNameCategory(String nameCategory) {
		this.NameCategory = nameCategory;
	}

	public String getNumberImage() {
		return NumberImage;
	}

	public void setNumberImage(String numberImage) {
		this.NumberImage = numberImage;
	}

	public String getCategoryImage() {
		return CategoryImage;
	}

	public void setCategoryImage(String categoryImage) {
		this.CategoryImage = categoryImage;
	}

	public String getIcNext() {
		return icNext;
	}

	public void setIcNext(String icNext) {
		this.icNext = icNext;
	}

}
