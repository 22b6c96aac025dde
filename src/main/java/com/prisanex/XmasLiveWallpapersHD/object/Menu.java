package com.prisanex.XmasLiveWallpapersHD.object;

/**
 * One entry of the sliding menu: its title and whether it is the selected one.
 */
public class Menu {
    private String title;
    private boolean select;

    public Menu(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
