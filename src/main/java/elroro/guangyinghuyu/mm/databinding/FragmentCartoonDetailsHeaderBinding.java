/*
 * Base binding holding two comment buttons and three cover-and-name pairs. A subclass looks the
 * views up and passes them in, and the constructor stores each one in a public final field.
 * Nothing is bound from data.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Foot of a comic's detail page: the write/more comment buttons and three related comics.
 */
public abstract class FragmentCartoonDetailsHeaderBinding extends ViewDataBinding {
  // views
  public final TextView writeCommentButton;
  public final TextView moreCommentButton;
  public final ImageView firstCover;
  public final ImageView secondCover;
  public final ImageView thirdCover;
  public final TextView firstName;
  public final TextView secondName;
  public final TextView thirdName;

  /**
   * The three covers come first, then the three names in the same order, so the fields pair up by
   * position; swapping two arguments of the same type compiles but mismatches the pairs without
   * any error.
   */
  protected FragmentCartoonDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView writeCommentButton
      , TextView moreCommentButton
      , ImageView firstCover
      , ImageView secondCover
      , ImageView thirdCover
      , TextView firstName
      , TextView secondName
      , TextView thirdName
      ) {
    super(bindingComponent, root, localFieldCount);
    this.writeCommentButton = writeCommentButton;
    this.moreCommentButton = moreCommentButton;
    this.firstCover = firstCover;
    this.secondCover = secondCover;
    this.thirdCover = thirdCover;
    this.firstName = firstName;
    this.secondName = secondName;
    this.thirdName = thirdName;
  }
}
