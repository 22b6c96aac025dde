/*
 * Holder for one comment's name, text, image and creation date, all kept as raw strings with no
 * parsing or formatting.
 */
package com.prisanex.XmasLiveWallpapersHD.object;

public class Comment {
    private String NameComment;
    private String Content;
    private String CommentImage;
    private String CreateDate;

    /**
     * Every field starts empty rather than null, so string calls on any getter's result cannot hit
     * null on a fresh instance.
     */
    public Comment() {
        this.NameComment = "";
        this.Content = "";
        this.CommentImage = "";
        this.CreateDate = "";
    }

    /**
     * The date argument comes before the image argument, the reverse of the field order; swapping
     * them at a call stores each in the other field.
     */
    public Comment(String namecomment, String content, String createdate, String commentimage){
        this.NameComment = namecomment;
        this.Content = content;
        this.CommentImage = commentimage;
        this.CreateDate = createdate;
    }

    public String getNameComment() {
        return NameComment;
    }

    public void setNameComment(String namecomment) {
        this.NameComment = namecomment;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createdate) {
        this.CreateDate = createdate;
    }

    public String getCommentImage() {
        return this.CommentImage;
    }

    public void setCommentImage(String commentimage) {
        CommentImage = commentimage;
    }
}
