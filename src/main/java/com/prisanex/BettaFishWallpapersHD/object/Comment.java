/*
 * Holds one comment's author name, text, creation date and image path as plain strings. The date
 * is kept as given and never parsed here, and the no-argument constructor starts all four fields
 * at empty strings.
 */
package com.prisanex.BettaFishWallpapersHD.object;

public class Comment {
	private String NameComment;
	private String Content;
	private String CommentImage;
	private String CreateDate;	
	public Comment() {
		NameComment = "";
		Content = "";
		CommentImage = "";
		CreateDate = "";
	}
	/**
	 * Takes the date before the image path, which differs from the field declaration order, so
	 * callers must pass arguments in this order.
	 */
	public Comment(String nameComment, String content,String Createdate,String commentimage) {
		NameComment=nameComment;
		Content=content;
		CreateDate=Createdate;
		CommentImage=commentimage;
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
