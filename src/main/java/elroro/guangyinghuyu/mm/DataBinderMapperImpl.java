/*
 * Turns a layout resource id and an inflated view into the matching view-binding object for the
 * app's data-binding runtime. A static table first turns each layout id into a dense index from 1
 * to 89. getDataBinder then checks that the root view carries a tag and sends the index to one of
 * two switch methods. bindFirstGroup handles indices 1 to 50 and bindSecondGroup handles 51 to 89.
 * Each switch case constructs one binding class, but only if the view tag equals the expected
 * "layout/<name>_0" string; otherwise it throws. The remaining overrides supply dependent mappers,
 * id-to-name lookups and tag-to-layout-id lookups from two shared static tables.
 */
package elroro.guangyinghuyu.mm;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.databinding.ButtonTextBindingImpl;
import elroro.guangyinghuyu.mm.databinding.MultiViewBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ActivityRankingListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RecyclerTitleBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TabTitleBindingImpl;
import elroro.guangyinghuyu.mm.databinding.LoginFormBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RefreshListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ActivityItemTitleBarBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TitleBarBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TitleBarAltBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TextEditSwitchBindingImpl;
import elroro.guangyinghuyu.mm.databinding.PlainLayoutBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ImageViewBindingImpl;
import elroro.guangyinghuyu.mm.databinding.FilterItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RefreshContentBindingImpl;
import elroro.guangyinghuyu.mm.databinding.EditTextPairBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RefreshListPanelBindingImpl;
import elroro.guangyinghuyu.mm.databinding.LinearRootBinding;
import elroro.guangyinghuyu.mm.databinding.ImageTextsLinearBinding;
import elroro.guangyinghuyu.mm.databinding.SingleTextLinearBinding;
import elroro.guangyinghuyu.mm.databinding.LinearEightViewBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshLinearBinding;
import elroro.guangyinghuyu.mm.databinding.TabPagerLinearBinding;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshSimpleLinearBinding;
import elroro.guangyinghuyu.mm.databinding.FrameRecyclerRefreshBinding;
import elroro.guangyinghuyu.mm.databinding.MultiLayoutPagerBinding;
import elroro.guangyinghuyu.mm.databinding.RefreshListLinearBinding;
import elroro.guangyinghuyu.mm.databinding.SmartRefreshListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.LabelsRecyclerBindingImpl;
import elroro.guangyinghuyu.mm.databinding.FragmentHistoryBindingImpl;
import elroro.guangyinghuyu.mm.databinding.FragmentHomeBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshPanelBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TextListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RecyclerViewBindingImpl;
import elroro.guangyinghuyu.mm.databinding.SettingsPageBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RecyclerRefreshListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RecyclerSmartRefreshBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ListRefreshBinding;
import elroro.guangyinghuyu.mm.databinding.LinearLayoutBinding;
import elroro.guangyinghuyu.mm.databinding.CartoonListDetailsBindingImpl;
import elroro.guangyinghuyu.mm.databinding.TwoButtonRefreshBinding;
import elroro.guangyinghuyu.mm.databinding.AdConcaveBinding;
import elroro.guangyinghuyu.mm.databinding.GridItemsBinding;
import elroro.guangyinghuyu.mm.databinding.InfoItemsBinding;
import elroro.guangyinghuyu.mm.databinding.FourImageBinding;
import elroro.guangyinghuyu.mm.databinding.LabelsBinding;
import elroro.guangyinghuyu.mm.databinding.AdDetailBinding;
import elroro.guangyinghuyu.mm.databinding.ItemInfoBinding;
import elroro.guangyinghuyu.mm.databinding.HeadMainListDetailsBinding;
import elroro.guangyinghuyu.mm.databinding.ImageTextBinding;
import elroro.guangyinghuyu.mm.databinding.HeadSelectedMoreBinding;
import elroro.guangyinghuyu.mm.databinding.StatsBinding;
import elroro.guangyinghuyu.mm.databinding.CoverTextBinding;
import elroro.guangyinghuyu.mm.databinding.BookBinding;
import elroro.guangyinghuyu.mm.databinding.BookItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RankingListItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.CatalogItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ImageTextItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.CartoonItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ClassifyItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RankingListHeaderBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ConsumeRecordItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.HistoryItemBinding;
import elroro.guangyinghuyu.mm.databinding.ItemMainListCatalogBinding;
import elroro.guangyinghuyu.mm.databinding.CommentItemBinding;
import elroro.guangyinghuyu.mm.databinding.CatalogNovelItemBinding;
import elroro.guangyinghuyu.mm.databinding.RandomNovelItemBinding;
import elroro.guangyinghuyu.mm.databinding.RandomNovelCardBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ItemRankingListBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RechargeItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.RechargeRecordItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.SearchItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.LeftTopMenuBindingImpl;
import elroro.guangyinghuyu.mm.databinding.QuadTextItemBindingImpl;
import elroro.guangyinghuyu.mm.databinding.PopupwindowNovelCatalogBindingImpl;
import elroro.guangyinghuyu.mm.databinding.ItemOrderBinding;
import elroro.guangyinghuyu.mm.databinding.ItemCardBinding;
import elroro.guangyinghuyu.mm.databinding.ViewPagerLayoutBinding;
import elroro.guangyinghuyu.mm.databinding.RefreshTitleBinding;
import elroro.guangyinghuyu.mm.databinding.RefreshTitleSecondBinding;
import elroro.guangyinghuyu.mm.databinding.EditTitleBinding;
import elroro.guangyinghuyu.mm.databinding.TitleBinding;
import elroro.guangyinghuyu.mm.databinding.TitleSecondBinding;
import elroro.guangyinghuyu.mm.databinding.ActivityHistoryBinding;
import elroro.guangyinghuyu.mm.databinding.EditorScrollBinding;
import elroro.guangyinghuyu.mm.databinding.ActivityMainBinding;
import elroro.guangyinghuyu.mm.databinding.ActivityNovelDetailsBinding;
import elroro.guangyinghuyu.mm.databinding.ActivityNovelListDetailsBinding;
import elroro.guangyinghuyu.mm.databinding.CartoonDetailsBindingImpl;

/**
 * Keeps no per-instance state: every lookup reads the static layoutIdByResource array, the two
 * switch methods, or the BindingNameTable and LayoutIdTable maps. Several instances can therefore
 * be created and will all answer the same way. The indices stored in the table and the case labels
 * in both switch methods must be kept in step by hand. Adding a layout means adding one put here
 * and one case in the switch whose 50-wide range contains the new index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binder index used by the switches below.
  private static final SparseIntArray layoutIdByResource = new SparseIntArray(89);
  static {
    // Indices start at 1 rather than 0 on purpose. SparseIntArray.get returns 0 for a missing key,
    // and getDataBinder tests for a value greater than zero, so 0 must stay free to mean "this
    // layout has no binder here".
    layoutIdByResource.put(R.layout.activity_cartoon_details, 1);
    layoutIdByResource.put(R.layout.activity_cartoon_list_details, 2);
    layoutIdByResource.put(R.layout.activity_classify, 3);
    layoutIdByResource.put(R.layout.activity_comment, 4);
    layoutIdByResource.put(R.layout.activity_common_list, 5);
    layoutIdByResource.put(R.layout.activity_feedback, 6);
    layoutIdByResource.put(R.layout.activity_forget_password, 7);
    layoutIdByResource.put(R.layout.activity_help, 8);
    layoutIdByResource.put(R.layout.activity_history, 9);
    layoutIdByResource.put(R.layout.activity_login, 10);
    layoutIdByResource.put(R.layout.activity_main, 11);
    layoutIdByResource.put(R.layout.activity_novel_details, 12);
    layoutIdByResource.put(R.layout.activity_novel_list_details, 13);
    layoutIdByResource.put(R.layout.activity_pay_result, 14);
    layoutIdByResource.put(R.layout.activity_pay_vip, 15);
    layoutIdByResource.put(R.layout.activity_ranking_list, 16);
    layoutIdByResource.put(R.layout.activity_recharge, 17);
    layoutIdByResource.put(R.layout.activity_record, 18);
    layoutIdByResource.put(R.layout.activity_register, 19);
    layoutIdByResource.put(R.layout.activity_search, 20);
    layoutIdByResource.put(R.layout.activity_set, 21);
    layoutIdByResource.put(R.layout.activity_sorf_update, 22);
    layoutIdByResource.put(R.layout.activity_test, 23);
    layoutIdByResource.put(R.layout.activity_userinfo, 24);
    layoutIdByResource.put(R.layout.activity_wechat_login, 25);
    layoutIdByResource.put(R.layout.activity_welcome, 26);
    // Entries are sorted by layout name, not by screen type. The index is only a position label:
    // inserting a name in the middle renumbers everything after it. It also shifts which switch
    // group handles those entries.
    layoutIdByResource.put(R.layout.dialog_fragment_cartoon, 27);
    layoutIdByResource.put(R.layout.dialog_fragment_cartoon_catalog, 28);
    layoutIdByResource.put(R.layout.dialog_fragment_edit, 29);
    layoutIdByResource.put(R.layout.dialog_fragment_novel_catalog, 30);
    layoutIdByResource.put(R.layout.dialog_fragment_novel_set, 31);
    layoutIdByResource.put(R.layout.dialog_fragment_pay_type, 32);
    layoutIdByResource.put(R.layout.footer_cartoon, 33);
    layoutIdByResource.put(R.layout.footer_main_list_details, 34);
    layoutIdByResource.put(R.layout.fragment_already_sign, 35);
    layoutIdByResource.put(R.layout.fragment_book, 36);
    layoutIdByResource.put(R.layout.fragment_book_child, 37);
    layoutIdByResource.put(R.layout.fragment_cartoon, 38);
    layoutIdByResource.put(R.layout.fragment_classify, 39);
    layoutIdByResource.put(R.layout.fragment_classify_child, 40);
    layoutIdByResource.put(R.layout.fragment_consume_record, 41);
    layoutIdByResource.put(R.layout.fragment_find, 42);
    layoutIdByResource.put(R.layout.fragment_history, 43);
    layoutIdByResource.put(R.layout.fragment_home, 44);
    layoutIdByResource.put(R.layout.fragment_home_child, 45);
    layoutIdByResource.put(R.layout.fragment_main_list_catalog, 46);
    layoutIdByResource.put(R.layout.fragment_main_list_details, 47);
    layoutIdByResource.put(R.layout.fragment_mine, 48);
    layoutIdByResource.put(R.layout.fragment_ranking_list, 49);
    layoutIdByResource.put(R.layout.fragment_recharge_record, 50);
    // Index 51 is the first value handled by bindSecondGroup, because (51 - 1) / 50 = 1. Entries
    // up to fragment_recharge_record at 50 stay in bindFirstGroup.
    layoutIdByResource.put(R.layout.fragment_secondary_coding, 51);
    layoutIdByResource.put(R.layout.fragment_test, 52);
    layoutIdByResource.put(R.layout.fragment_wait_sign, 53);
    layoutIdByResource.put(R.layout.head_cartoon_banner, 54);
    layoutIdByResource.put(R.layout.head_cartoon_three, 55);
    layoutIdByResource.put(R.layout.head_cartoon_two, 56);
    layoutIdByResource.put(R.layout.head_cartoon_two_square, 57);
    layoutIdByResource.put(R.layout.head_find, 58);
    layoutIdByResource.put(R.layout.head_home_banner, 59);
    layoutIdByResource.put(R.layout.head_horizontal_three, 60);
    layoutIdByResource.put(R.layout.head_main_list_details, 61);
    layoutIdByResource.put(R.layout.head_man_more, 62);
    layoutIdByResource.put(R.layout.head_selected_more, 63);
    layoutIdByResource.put(R.layout.head_vertical_three, 64);
    layoutIdByResource.put(R.layout.head_woman_more, 65);
    layoutIdByResource.put(R.layout.item_book, 66);
    layoutIdByResource.put(R.layout.item_book_one, 67);
    layoutIdByResource.put(R.layout.item_cartoon, 68);
    layoutIdByResource.put(R.layout.item_cartoon_catalog, 69);
    layoutIdByResource.put(R.layout.item_cartoon_details, 70);
    layoutIdByResource.put(R.layout.item_cartoon_random, 71);
    layoutIdByResource.put(R.layout.item_classify, 72);
    layoutIdByResource.put(R.layout.item_common_list, 73);
    layoutIdByResource.put(R.layout.item_consume_record, 74);
    layoutIdByResource.put(R.layout.item_history_list, 75);
    layoutIdByResource.put(R.layout.item_main_list_catalog, 76);
    layoutIdByResource.put(R.layout.item_main_list_details, 77);
    layoutIdByResource.put(R.layout.item_novel_catalog, 78);
    layoutIdByResource.put(R.layout.item_novel_random, 79);
    layoutIdByResource.put(R.layout.item_pop_novel_random, 80);
    layoutIdByResource.put(R.layout.item_ranking_list, 81);
    layoutIdByResource.put(R.layout.item_recharge, 82);
    layoutIdByResource.put(R.layout.item_recharge_record, 83);
    layoutIdByResource.put(R.layout.item_search, 84);
    layoutIdByResource.put(R.layout.popupwindow_book, 85);
    layoutIdByResource.put(R.layout.popupwindow_buyhint, 86);
    layoutIdByResource.put(R.layout.popupwindow_novel_catalog, 87);
    layoutIdByResource.put(R.layout.popupwindow_pay_type, 88);
    // The highest index, 89, equals the capacity passed to the SparseIntArray constructor, so the
    // table is filled without growing. An index of 101 or more would give (101 - 1) / 50 = 2,
    // which no case in getDataBinder handles.
    layoutIdByResource.put(R.layout.popupwindow_random, 89);
  }

  /**
   * Resolves indices 1 to 50. getDataBinder has already checked that tag is non-null. Each case
   * compares the full tag string with equals called on the literal, so an unexpected tag type just
   * fails the comparison instead of throwing a ClassCastException. A matching tag yields a new
   * binding built from the shared component and the root view. A non-matching tag throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // Each case block ends in either a return or a throw, so no case falls through into the next.
    // Only an index with no case label reaches the statement after the switch.
    switch(layoutIndex) {
      case  1: {
        // The expected tag is "layout/" plus the layout name plus "_0". For example, a view
        // inflated from activity_cartoon_details with tag "layout/activity_cartoon_details_0"
        // passes. The same view tagged "layout/activity_cartoon_details_1" or
        // "activity_cartoon_details_0" fails and reaches the throw below.
        if ("layout/activity_cartoon_details_0".equals(tag)) {
          return new CartoonDetailsBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation. A tag object of
        // another type is therefore shown through its toString.
        throw new IllegalArgumentException("The tag for activity_cartoon_details is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_cartoon_list_details_0".equals(tag)) {
          return new CartoonListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_list_details is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_classify_0".equals(tag)) {
          // The class built for a layout does not follow the layout's name: activity_classify
          // yields a ViewPagerLayoutBinding. When looking for the binding type of a layout, use
          // the constructor in its case here, not a guess from the file name.
          return new ViewPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new RefreshTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new RefreshTitleSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new EditTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_help_0".equals(tag)) {
          return new TitleSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_login_0".equals(tag)) {
          return new EditorScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_main_0".equals(tag)) {
          // Some cases use a class without the Impl suffix and others use one with it, for example
          // ActivityMainBinding here and ActivityRankingListBindingImpl at index 16. The return
          // type ViewDataBinding covers both. Callers must cast the result to whatever type the
          // case actually constructs.
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_novel_details_0".equals(tag)) {
          return new ActivityNovelDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_details is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_novel_list_details_0".equals(tag)) {
          return new ActivityNovelListDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_list_details is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_pay_vip_0".equals(tag)) {
          return new MultiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new RecyclerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_record_0".equals(tag)) {
          return new TabTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_register_0".equals(tag)) {
          return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_search_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivityItemTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_sorf_update_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sorf_update is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_test_0".equals(tag)) {
          return new TitleBarAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new TextEditSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_wechat_login_0".equals(tag)) {
          return new PlainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_fragment_cartoon_0".equals(tag)) {
          // dialog_fragment_cartoon maps to FilterItemBindingImpl. As elsewhere in this switch,
          // the constructor is only reached after the tag equality check, so the binding always
          // wraps a view whose tag named this exact layout.
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cartoon is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_fragment_cartoon_catalog_0".equals(tag)) {
          return new RefreshContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_cartoon_catalog is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_fragment_edit_0".equals(tag)) {
          return new EditTextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_edit is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_fragment_novel_catalog_0".equals(tag)) {
          return new RefreshListPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_novel_catalog is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_fragment_novel_set_0".equals(tag)) {
          return new LinearRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_novel_set is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_fragment_pay_type_0".equals(tag)) {
          return new ImageTextsLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pay_type is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/footer_cartoon_0".equals(tag)) {
          return new SingleTextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_cartoon is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/footer_main_list_details_0".equals(tag)) {
          return new LinearEightViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_main_list_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_already_sign_0".equals(tag)) {
          return new RecyclerRefreshLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_sign is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new TabPagerLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_book_child_0".equals(tag)) {
          return new RecyclerRefreshSimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_child is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_cartoon_0".equals(tag)) {
          return new FrameRecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cartoon is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new MultiLayoutPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_classify_child_0".equals(tag)) {
          return new RefreshListLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_child is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_consume_record_0".equals(tag)) {
          // From here to index 50, several list-style fragments each get a distinct binding class,
          // even where the layout names look alike. Merging two cases would change the runtime
          // type returned to the caller.
          return new SmartRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_record is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new LabelsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new RecyclerRefreshPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_main_list_catalog_0".equals(tag)) {
          return new TextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_list_catalog is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_main_list_details_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_list_details is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new SettingsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new RecyclerRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_recharge_record_0".equals(tag)) {
          return new RecyclerSmartRefreshBindingImpl(component, view);
        }
        // Index 50 is the last case of this method. An index of 51 passed here would skip every
        // case and return null instead of throwing.
        throw new IllegalArgumentException("The tag for fragment_recharge_record is invalid. Received: " + tag);
      }
    }
    // This return is reached only for an index without a case in this switch. getDataBinder sends
    // just indices 1 to 50 here, and each of those has a case, so through that path it is not
    // reached.
    return null;
  }

  /**
   * Resolves indices 51 to 89 with the same pattern as bindFirstGroup: an exact match on the
   * "layout/<name>_0" tag returns a new binding, and a mismatch throws IllegalArgumentException.
   * It expects a non-null tag, which getDataBinder checks before calling.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    switch(layoutIndex) {
      // fragment_secondary_coding is index 51, the smallest value routed here. (51 - 1) / 50 = 1
      // selects this method in getDataBinder.
      case  51: {
        if ("layout/fragment_secondary_coding_0".equals(tag)) {
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secondary_coding is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_wait_sign_0".equals(tag)) {
          return new TwoButtonRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_sign is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/head_cartoon_banner_0".equals(tag)) {
          return new AdConcaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cartoon_banner is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/head_cartoon_three_0".equals(tag)) {
          return new GridItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cartoon_three is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/head_cartoon_two_0".equals(tag)) {
          return new InfoItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cartoon_two is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/head_cartoon_two_square_0".equals(tag)) {
          return new FourImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cartoon_two_square is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/head_find_0".equals(tag)) {
          return new LabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_find is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/head_home_banner_0".equals(tag)) {
          return new AdDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_banner is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/head_horizontal_three_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_horizontal_three is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/head_main_list_details_0".equals(tag)) {
          return new HeadMainListDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_main_list_details is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/head_man_more_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_man_more is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/head_selected_more_0".equals(tag)) {
          return new HeadSelectedMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_selected_more is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/head_vertical_three_0".equals(tag)) {
          return new StatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_vertical_three is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/head_woman_more_0".equals(tag)) {
          return new CoverTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_woman_more is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_book_0".equals(tag)) {
          return new BookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_book_one_0".equals(tag)) {
          return new BookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_one is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/item_cartoon_0".equals(tag)) {
          // The item_cartoon layout is bound with RankingListItemBindingImpl. The match again
          // comes from this case, not from the names. The same class name does not appear in any
          // other case shown here.
          return new RankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/item_cartoon_catalog_0".equals(tag)) {
          return new CatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_catalog is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/item_cartoon_details_0".equals(tag)) {
          return new ImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_details is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/item_cartoon_random_0".equals(tag)) {
          return new CartoonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_random is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/item_classify_0".equals(tag)) {
          return new ClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/item_common_list_0".equals(tag)) {
          return new RankingListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_list is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/item_consume_record_0".equals(tag)) {
          return new ConsumeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_history_list_0".equals(tag)) {
          // Item layouts from index 66 onward are list-row layouts. The tag check still applies to
          // each row's root view every time a binding is created. A recycled row view must keep
          // its original "layout/..._0" tag.
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_main_list_catalog_0".equals(tag)) {
          return new ItemMainListCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_list_catalog is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_main_list_details_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_list_details is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_novel_catalog_0".equals(tag)) {
          return new CatalogNovelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_catalog is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_novel_random_0".equals(tag)) {
          return new RandomNovelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_random is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_pop_novel_random_0".equals(tag)) {
          return new RandomNovelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_novel_random is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_ranking_list_0".equals(tag)) {
          return new ItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new RechargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new RechargeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_search_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/popupwindow_book_0".equals(tag)) {
          return new LeftTopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_book is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/popupwindow_buyhint_0".equals(tag)) {
          return new QuadTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_buyhint is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/popupwindow_novel_catalog_0".equals(tag)) {
          return new PopupwindowNovelCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_novel_catalog is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/popupwindow_pay_type_0".equals(tag)) {
          return new ItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_pay_type is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/popupwindow_random_0".equals(tag)) {
          // Index 89 is the last entry of the table. Adding index 90 needs a new case here, and up
          // to index 100 still falls in this method because (100 - 1) / 50 = 1.
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_random is invalid. Received: " + tag);
      }
    }
    // As in the first group, this return is only reached for an index without a case.
    // getDataBinder routes only 51 to 89 here, and each has one.
    return null;
  }

  /**
   * Returns the other mappers the data-binding runtime should also consult for layouts outside
   * this table. The list is built fresh on every call, so each call returns new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two add calls below. The list is therefore filled
    // without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the mapper from the data-binding library's baseAdapters package. The
    // second comes from the com.selvenor package. This order is the order of the returned list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvenor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name by indexing BindingNameTable.names directly. The id
   * is passed through unchanged, and the result is whatever that table holds at that position.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BindingNameTable.names.get(id);
  }

  /**
   * Main entry point for a single root view. It looks up the dense index for the layout id and
   * requires a tag on the view. It then picks a switch method by dividing (index - 1) by 50, and
   * lets that method check the tag and build the binding. A layout id not in the table gives null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An unknown layout id therefore
    // gives 0 here, not an exception.
    int layoutIndex = layoutIdByResource.get(layoutId);
    // Only known layouts, with index 1 to 89, enter this block. For any other layout id the tag is
    // never read and the method falls through to return null.
    if(layoutIndex > 0) {
      // The tag on the root view identifies which layout it was inflated from. The switch methods
      // compare it to the exact expected string.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view stops here with RuntimeException, before any
        // switch method runs. This is why those methods can call equals on a string literal with
        // the tag without a null check.
        throw new RuntimeException("view must have a tag");
      }
      // Binders are split into groups of 50 per method.
      switch((layoutIndex - 1) / 50) {
        // Group 0 covers indices 1 to 50. For example, index 50 gives (50 - 1) / 50 = 0 and index
        // 1 gives 0 / 50 = 0.
        case 0: {
          return bindFirstGroup(component, view, layoutIndex, tag);
        }
        // Group 1 covers indices 51 to 89. For example, index 51 gives 50 / 50 = 1 and index 89
        // gives 88 / 50 = 1.
        case 1: {
          return bindSecondGroup(component, view, layoutIndex, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for an index whose group has no case above. Every index
    // currently in the table falls into group 0 or 1 and so returns from inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views. It returns null for a null
   * or empty array and for an unknown layout id. For a known layout it throws RuntimeException
   * when the first view has no tag. When that tag is present, it also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking null and length first is what makes views[0] below readable. An empty array would
    // otherwise throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view method. A missing layout id again gives 0 and
    // skips the tag check.
    int layoutIndex = layoutIdByResource.get(layoutId);
    if(layoutIndex > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached when the array is non-empty and either the layout is unknown or the first view
    // carries a tag. No binding is constructed on this path.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout resource id, using the static
   * LayoutIdTable.layoutIds map. It returns 0 for a null tag or a tag the map does not hold, so
   * callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag never reaches
    // LayoutIdTable.layoutIds.get. This keeps the result at 0 whether or not that map accepts null
    // keys.
    if(tag == null) {
      return 0;
    }
    // The value is held as a boxed Integer so a missing key can be told apart from a stored id
    // before converting to int.
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    // Unboxing happens only on the non-null branch. An absent tag gives 0 instead of a
    // NullPointerException, matching the "0 means none" rule used by the index table above.
    return tmpVal == null ? 0 : tmpVal;
  }
}
