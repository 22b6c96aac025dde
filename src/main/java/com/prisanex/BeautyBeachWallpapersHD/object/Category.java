/*
 * Holds one category's name, id, image URL, image count and an icNext string, all as plain strings
 * with getters and setters. Unlike Album, the image URL is returned exactly as stored.
 */
package com.prisanex.BeautyBeachWallpapersHD.object;

public class Category {
	private String NameCategory;
	private String CategoryImage;
	/**
	 * This field is not set by the no-argument constructor, so it stays null there until
	 * setNumberImage is called.
	 */
	private String NumberImage;

	private String icNext;
	private String IdCategory;

	public Category() {
        this.NameCategory = "";
        this.CategoryImage = "";
        this.icNext = "";
		this.IdCategory = "";
	}
	/**
	 * The argument order (name, number, image, icnext, id) differs from the field order, so
	 * callers must match it by position.
	 */
	public Category(String name,String number, String image,String icnext, String idcategory) {
        this.NameCategory = name;
		this.NumberImage = number;
        this.CategoryImage = image;
        this.icNext = icnext;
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

	/**
	 * Returns the stored URL with no thumbnail rewriting.
	 */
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
