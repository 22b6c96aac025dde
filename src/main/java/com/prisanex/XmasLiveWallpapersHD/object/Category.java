/*
 * Holder for a category's id, name, image URL, image count and icNext string; values are stored
 * and returned as given, with no thumbnail rewrite like the one in Album.
 */
package com.prisanex.XmasLiveWallpapersHD.object;

public class Category {
    private String NameCategory;
    private String CategoryImage;
    private String icNext;
    private String IdCategory;
    private String NumberImage;

    /**
     * NumberImage is not set here, so getNumberImage returns null after this constructor, and
     * getListCategory in ParseXmlUtil never sets it either.
     */
    public Category() {
        this.NameCategory = "";
        this.CategoryImage = "";
        this.icNext = "";
        this.IdCategory = "";
    }

    /**
     * Argument order differs from field order: the count comes second and the id last, so
     * positional callers must follow this signature.
     */
    public Category(String name, String numberimage, String categoryimage, String icnext, String idcategory){
        this.NameCategory = name;
        this.NumberImage = numberimage;
        this.CategoryImage = categoryimage;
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

    public void setNameCategory(String name) {
        this.NameCategory = name;
    }

    public String getNumberImage() {
        return NumberImage;
    }

    public void setNumberImage(String number) {
        this.NumberImage = number;
    }

    public String getCategoryImage() {
        return CategoryImage;
    }

    public void setCategoryImage(String categoryimage) {
        this.CategoryImage = categoryimage;
    }

    public String getIcNext() {
        return icNext;
    }

    public void setIcNext(String icnext) {
        this.icNext = icnext;
    }
}
