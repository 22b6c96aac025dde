/*
 * Holds one comment's author name, text, creation date and image as plain strings. The date is
 * kept as given text and is never parsed here.
 */
package com.prisanex.BeautyBeachWallpapersHD.object;

public class Comment {
    private String NameComment;
    private String CommentImage;
    private String Content;
    private String CreateDate;

    /**
     * Every field starts as an empty string, so the getters return "" rather than null unless a
     * setter is passed null.
     */
    public Comment() {
        this.NameComment = "";
        this.Content = "";
        this.CommentImage = "";
        this.CreateDate = "";
    }
    /**
     * The arguments are positional in the order name, content, date, image, which is not the field
     * declaration order.
     */
    public Comment(String name, String content,String date, String image) {
        this.NameComment = name;
        this.Content = content;
        this.CreateDate = date;
        this.CommentImage = image;
    }

    public String getNameComment() {
        return NameComment;
    }

    public void setNameComment(String nameComment) {
        NameComment = nameComment;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCommentImage() {
        return CommentImage;
    }

    public void setCommentImage(String commentImage) {
        CommentImage = commentImage;
    }
}
