/*
 * Holds one category's id, name, image path, icNext value and image count as strings. The parser
 * builds it with the no-argument constructor and then sets the id, name and image; icNext and the
 * count are only filled by the five-argument constructor or their setters.
 */
package com.prisanex.BettaFishWallpapersHD.object;

public class Category {
	private String NameCategory;
	private String CategoryImage;
	private String icNext;
	private String IdCategory;
	private String NumberImage;
	
	/**
	 * Starts four fields at empty strings; NumberImage is not assigned here and stays null until
	 * set.
	 */
	public Category() {
		NameCategory = "";
		CategoryImage = "";
		icNext = "";
		IdCategory = "";
	}
	
	/**
	 * Argument order differs from field order: name, count, image, icNext, then id.
	 */
	public Category(String name, String number, String categoryImage, String icnext, String idcategory) {
		NameCategory = name;
		NumberImage = number;
		CategoryImage = categoryImage;
		icNext = icnext;
		IdCategory = idcategory;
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
