package com.seldedor.multilayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int tab_indicator_color = 0x7f040221;
    public static final int tab_indicator_height = 0x7f040222;
    public static final int tab_indicator_radius = 0x7f040223;
    public static final int tab_indicator_width = 0x7f040224;
    public static final int tab_text_height = 0x7f040225;
    public static final int tab_text_select_color = 0x7f040226;
    public static final int tab_text_size = 0x7f040227;
    public static final int tab_text_unselect_color = 0x7f040228;
    public static final int tab_text_width = 0x7f040229;

    private attr() {}
  }
  public static final class color {
    public static final int tab_text_color = 0x7f0600a2;
    public static final int tab_text_select_color = 0x7f0600a3;

    private color() {}
  }
  public static final class dimen {
    public static final int tab_indicator_height = 0x7f0700e2;
    public static final int tab_indicator_radius = 0x7f0700e3;
    public static final int tab_indicator_width = 0x7f0700e4;
    public static final int tab_text_height = 0x7f0700e5;
    public static final int tab_text_size = 0x7f0700e6;
    public static final int tab_text_width = 0x7f0700e7;
    public static final int topic_tab_text_height = 0x7f0700fe;
    public static final int topic_tab_text_size = 0x7f0700ff;
    public static final int topic_tab_text_width = 0x7f070100;

    private dimen() {}
  }
  public static final class string {
    public static final int app_name = 0x7f0e0028;

    private string() {}
  }
  public static final class styleable {
    public static final int[] MultiLayout = { 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229 };
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_indicator_color}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_indicator_color = 0;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_indicator_height}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_indicator_height = 1;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_indicator_radius}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_indicator_radius = 2;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_indicator_width}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_indicator_width = 3;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_text_height}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_text_height = 4;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_text_select_color}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_text_select_color = 5;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_text_size}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_text_size = 6;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_text_unselect_color}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_text_unselect_color = 7;
    /**
     * <p>This symbol is the offset where the {@link com.seldedor.multilayout.R.attr#tab_text_width}
     * attribute's value can be found in the {@link #MultiLayout} array.
     */
    public static final int MultiLayout_tab_text_width = 8;

    private styleable() {}
  }
}
