package com.prisanex.TheBESTWallpapersHD.object;

/**
 * Plain holder for one comment. The default constructor sets every field to "", so its getters
 * return no nulls until a setter stores one.
 */
public class Comment {
	private String NameComment;
	private String Content;
	private String CommentImage;
	private String CreateDate;

	/**
	 * Instantiates a new empty comment.
	 */
	public Comment() {
		NameComment = "";
		Content = "";
		CommentImage = "";
		CreateDate = "";
	}

	/**
	 * Instantiates a new comment.
	 * 
	 * @param nameComment
	 *            the commenter name
	 * @param content
	 *            the content
	 * @param createDate
	 *            the create date
	 * @param commentImage
	 *            the image
	 */
	public Comment(String nameComment, String content, String createDate, String commentImage) {
		// The arguments come in this order: name, content, date, image. The date comes before the
		// image, unlike the field order, so swapped arguments still compile.
		this.NameComment = nameComment;
		this.Content = content;
		this.CreateDate = createDate;
		this.CommentImage = commentImage;
	}

	/**
	 * Gets the commenter name.
	 * 
	 * @return the commenter name
	 */
	public String getNameComment() {
		return NameComment;
	}

	/**
	 * Sets the commenter name.
	 * 
	 * @param nameComment
	 *            the new commenter name
	 */
	public void setNameComment(String nameComment) {
		NameComment = nameComment;
	}

	/**
	 * Gets the content.
	 * 
	 * @return the content
	 */
	public String getContent() {
		return Content;
	}

	/**
	 * Sets the content.
	 * 
	 * @param content
	 *            the new content
	 */
	public void setContent(String content) {
		Content = content;
	}

	/**
	 * Gets the create date.
	 * 
	 * @return the create date
	 */
	public String getCreateDate() {
		return CreateDate;
	}

	/**
	 * Sets the create date.
	 * 
	 * @param createDate
	 *            the new create date
	 */
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	/**
	 * Gets the image.
	 * 
	 * @return the image
	 */
	public String getCommentImage() {
		return CommentImage;
	}

	/**
	 * Sets the image.
	 * 
	 * @param commentImage
	 *            the new image
	 */
	public void setCommentImage(String commentImage) {
		CommentImage = commentImage;
	}

}
