/*
 * Plain holder for a comment's author name, text, creation date and image. All four are kept as
 * raw strings, and the no-arg constructor starts each one as an empty string.
 */
package com.prisanex.AtoZAnimalsFlashcards.object;

public class Comment {
	private String NameComment;

	private String Content;

	/**
	 * The date is stored exactly as given and is never parsed or checked, so its format is
	 * whatever the producer supplied.
	 */
	private String CreateDate;

	private String CommentImage;

	public Comment() {
		NameComment = "";
		Content = "";
		CommentImage = "";
		CreateDate = "";
	}

	public Comment(String nameComment, String content, String createDate,
				   String commentImage) {
		this.NameComment = nameComment;
		this.Content = content;
		this.CreateDate = createDate;
		this.CommentImage = commentImage;
	}

	public String getNameComment() {
		return NameComment;
	}

	public void setNameComment(String nameComment) {
		this.NameComment = nameComment;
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

	public void setCreateDate(String createDate) {
		this.CreateDate = createDate;
	}

	public String getCommentImage() {
		return CommentImage;
	}

	public void setCommentImage(String commentImage) {
		this.CommentImage = commentImage;
	}

}
