/*
 * Binds the views of the ac_money layout to typed, final fields so callers can reach them without
 * their own id lookups. Either inflate method creates the layout through a LayoutInflater and
 * passes its root to bind. bind can also be called directly on a view whose hierarchy already came
 * from this layout. bind looks up every required child id in a fixed order, stops at the first id
 * it cannot find and throws a NullPointerException naming that id, so a binding is only built once
 * all its fields are present. getRoot then hands back the FrameLayout root for the caller to place
 * on screen.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;

/**
 * Holds one reference for each view that bind requires, plus the root. Every field is final and
 * set only by the private constructor, so a binding's references never change after it is built.
 */
public final class AcMoneyBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with a ClassCastException. It stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids: iv_box becomes ivBox, while this id already starts with a
   * capital letter and keeps it. Renaming an id in the layout renames its field and breaks any
   * caller that uses the old name.
   */
  @NonNull
  public final TextView WatchShortVideoExtraTip;

  @NonNull
  public final ConstraintLayout adVideoTasksLl;

  @NonNull
  public final TextView coinTip;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to the views it references, and those references are listed in the layout, not here.
   */
  @NonNull
  public final Group collectGroup;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTip;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView collectTotleNum;

  /**
   * Only located here. This class sets no adapter or layout manager on it, and a RecyclerView lays
   * out no items until it has both.
   */
  @NonNull
  public final RecyclerView comicsList;

  /**
   * Setting visibility on a container such as this hides or shows everything inside it, unlike a
   * Group, which affects only the views it references.
   */
  @NonNull
  public final ConstraintLayout comicsTasksLl;

  @NonNull
  public final TextView comicsTip;

  @NonNull
  public final TextView comicsTitle;

  @NonNull
  public final TextView comicsTotleNum;

  /**
   * Like every RecyclerView field in this class, it is found but not configured; its adapter and
   * layout manager must be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ConstraintLayout dayLl;

  @NonNull
  public final TextView daySignin;

  @NonNull
  public final TextView dayTip;

  @NonNull
  public final TextView dayTitle;

  /**
   * Behaves like collectGroup: a visibility change reaches only the ids the layout lists for this
   * Group.
   */
  @NonNull
  public final Group dzGroup;

  @NonNull
  public final ImageView dzImg;

  @NonNull
  public final TextView dzTip;

  @NonNull
  public final TextView dzTitle;

  @NonNull
  public final TextView dzTotleNum;

  @NonNull
  public final ConstraintLayout eatTasksLl;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView foodTip;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final TextView foodTotleNum;

  /**
   * This field and the two after it begin with get but are TextView fields, not methods. Callers
   * read them without parentheses.
   */
  @NonNull
  public final TextView getBeforeFood;

  @NonNull
  public final TextView getFood;

  @NonNull
  public final TextView getMoneyNum;

  @NonNull
  public final TextView gotoCollect;

  @NonNull
  public final TextView gotoComics;

  @NonNull
  public final TextView gotoDz;

  @NonNull
  public final TextView gotoNovel;

  @NonNull
  public final TextView gotoShare;

  @NonNull
  public final TextView gotoUserInfo;

  @NonNull
  public final TextView gotoWatchAd;

  @NonNull
  public final TextView gotoWatchShortVideo;

  @NonNull
  public final ImageView ivBox;

  /**
   * The field's type must match the element in the layout. If the layout changes the element
   * behind ll_top to another type, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final ConstraintLayout newUserDayLl;

  @NonNull
  public final TextView newUserDaySignin;

  @NonNull
  public final TextView newUserDayTip;

  @NonNull
  public final TextView newUserDayTitle;

  @NonNull
  public final ConstraintLayout newUserLl;

  @NonNull
  public final TextView newUserSignin;

  @NonNull
  public final TextView newUserTip;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final ConstraintLayout novelTasksLl;

  @NonNull
  public final TextView novelTip;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView novelTotleNum;

  @NonNull
  public final ConstraintLayout otherTasksLl;

  @NonNull
  public final RelativeLayout rlBox;

  /**
   * A NestedScrollView; scroll position can be read or changed through this reference, for example
   * with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Group shareGroup;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareTotleNum;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final ImageView userInfoImg;

  @NonNull
  public final TextView userInfoTip;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final TextView userInfoTotleNum;

  /**
   * Declared as a plain View, so callers get only View methods from it unless they cast.
   */
  @NonNull
  public final View vMoney;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ConstraintLayout videoTasksLl;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTotleNum;

  @NonNull
  public final TextView watchAdExtraTip;

  @NonNull
  public final RecyclerView watchAdList;

  @NonNull
  public final TextView watchAdTip;

  @NonNull
  public final TextView watchAdTitle;

  @NonNull
  public final TextView watchAdTotleNum;

  @NonNull
  public final RecyclerView watchShortVideoList;

  @NonNull
  public final ConstraintLayout watchShortVideoTasksLl;

  @NonNull
  public final TextView watchShortVideoTip;

  @NonNull
  public final TextView watchShortVideoTitle;

  @NonNull
  public final TextView watchShortVideoTotleNum;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final ConstraintLayout weekLl;

  @NonNull
  public final TextView weekSignin;

  @NonNull
  public final TextView weekTip;

  @NonNull
  public final TextView weekTitle;

  /**
   * Private, so bind is the only way to create a binding. Each argument is stored unchanged, and
   * none is null because bind leaves before this call when any lookup fails. The parameter order
   * must match the argument order in bind's constructor call. Many adjacent parameters share the
   * type TextView, so a swap would still compile yet bind the wrong views.
   */
  private AcMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView WatchShortVideoExtraTip, @NonNull ConstraintLayout adVideoTasksLl,
      @NonNull TextView coinTip, @NonNull Group collectGroup, @NonNull ImageView collectImg,
      @NonNull TextView collectTip, @NonNull TextView collectTitle,
      @NonNull TextView collectTotleNum, @NonNull RecyclerView comicsList,
      @NonNull ConstraintLayout comicsTasksLl, @NonNull TextView comicsTip,
      @NonNull TextView comicsTitle, @NonNull TextView comicsTotleNum,
      @NonNull RecyclerView dayList, @NonNull ConstraintLayout dayLl, @NonNull TextView daySignin,
      @NonNull TextView dayTip, @NonNull TextView dayTitle, @NonNull Group dzGroup,
      @NonNull ImageView dzImg, @NonNull TextView dzTip, @NonNull TextView dzTitle,
      @NonNull TextView dzTotleNum, @NonNull ConstraintLayout eatTasksLl,
      @NonNull RecyclerView foodList, @NonNull TextView foodTip, @NonNull TextView foodTitle,
      @NonNull TextView foodTotleNum, @NonNull TextView getBeforeFood, @NonNull TextView getFood,
      @NonNull TextView getMoneyNum, @NonNull TextView gotoCollect, @NonNull TextView gotoComics,
      @NonNull TextView gotoDz, @NonNull TextView gotoNovel, @NonNull TextView gotoShare,
      @NonNull TextView gotoUserInfo, @NonNull TextView gotoWatchAd,
      @NonNull TextView gotoWatchShortVideo, @NonNull ImageView ivBox, @NonNull FrameLayout llTop,
      @NonNull TextView moneyTip, @NonNull ConstraintLayout newUserDayLl,
      @NonNull TextView newUserDaySignin, @NonNull TextView newUserDayTip,
      @NonNull TextView newUserDayTitle, @NonNull ConstraintLayout newUserLl,
      @NonNull TextView newUserSignin, @NonNull TextView newUserTip,
      @NonNull TextView newUserTitle, @NonNull RecyclerView novelList,
      @NonNull ConstraintLayout novelTasksLl, @NonNull TextView novelTip,
      @NonNull TextView novelTitle, @NonNull TextView novelTotleNum,
      @NonNull ConstraintLayout otherTasksLl, @NonNull RelativeLayout rlBox,
      @NonNull NestedScrollView scrollView, @NonNull Group shareGroup, @NonNull ImageView shareImg,
      @NonNull TextView shareTip, @NonNull TextView shareTitle, @NonNull TextView shareTotleNum,
      @NonNull TextView tvCoin, @NonNull TextView tvMoney, @NonNull TextView tvRule3,
      @NonNull TextView tvTime, @NonNull TextView tvWithdraw, @NonNull Group userInfoGroup,
      @NonNull ImageView userInfoImg, @NonNull TextView userInfoTip,
      @NonNull TextView userInfoTitle, @NonNull TextView userInfoTotleNum, @NonNull View vMoney,
      @NonNull RecyclerView videoList, @NonNull ConstraintLayout videoTasksLl,
      @NonNull TextView videoTip, @NonNull TextView videoTitle, @NonNull TextView videoTotleNum,
      @NonNull TextView watchAdExtraTip, @NonNull RecyclerView watchAdList,
      @NonNull TextView watchAdTip, @NonNull TextView watchAdTitle,
      @NonNull TextView watchAdTotleNum, @NonNull RecyclerView watchShortVideoList,
      @NonNull ConstraintLayout watchShortVideoTasksLl, @NonNull TextView watchShortVideoTip,
      @NonNull TextView watchShortVideoTitle, @NonNull TextView watchShortVideoTotleNum,
      @NonNull RecyclerView weekList, @NonNull ConstraintLayout weekLl,
      @NonNull TextView weekSignin, @NonNull TextView weekTip, @NonNull TextView weekTitle) {
    // Stored so getRoot returns the same object that was passed to bind.
    this.rootView = rootView;
    this.WatchShortVideoExtraTip = WatchShortVideoExtraTip;
    this.adVideoTasksLl = adVideoTasksLl;
    this.coinTip = coinTip;
    this.collectGroup = collectGroup;
    this.collectImg = collectImg;
    this.collectTip = collectTip;
    this.collectTitle = collectTitle;
    this.collectTotleNum = collectTotleNum;
    this.comicsList = comicsList;
    this.comicsTasksLl = comicsTasksLl;
    this.comicsTip = comicsTip;
    this.comicsTitle = comicsTitle;
    this.comicsTotleNum = comicsTotleNum;
    this.dayList = dayList;
    this.dayLl = dayLl;
    this.daySignin = daySignin;
    this.dayTip = dayTip;
    this.dayTitle = dayTitle;
    this.dzGroup = dzGroup;
    this.dzImg = dzImg;
    this.dzTip = dzTip;
    this.dzTitle = dzTitle;
    this.dzTotleNum = dzTotleNum;
    this.eatTasksLl = eatTasksLl;
    this.foodList = foodList;
    this.foodTip = foodTip;
    this.foodTitle = foodTitle;
    this.foodTotleNum = foodTotleNum;
    this.getBeforeFood = getBeforeFood;
    this.getFood = getFood;
    this.getMoneyNum = getMoneyNum;
    this.gotoCollect = gotoCollect;
    this.gotoComics = gotoComics;
    this.gotoDz = gotoDz;
    this.gotoNovel = gotoNovel;
    this.gotoShare = gotoShare;
    this.gotoUserInfo = gotoUserInfo;
    this.gotoWatchAd = gotoWatchAd;
    this.gotoWatchShortVideo = gotoWatchShortVideo;
    this.ivBox = ivBox;
    this.llTop = llTop;
    this.moneyTip = moneyTip;
    this.newUserDayLl = newUserDayLl;
    this.newUserDaySignin = newUserDaySignin;
    this.newUserDayTip = newUserDayTip;
    this.newUserDayTitle = newUserDayTitle;
    this.newUserLl = newUserLl;
    this.newUserSignin = newUserSignin;
    this.newUserTip = newUserTip;
    this.newUserTitle = newUserTitle;
    this.novelList = novelList;
    this.novelTasksLl = novelTasksLl;
    this.novelTip = novelTip;
    this.novelTitle = novelTitle;
    this.novelTotleNum = novelTotleNum;
    this.otherTasksLl = otherTasksLl;
    this.rlBox = rlBox;
    this.scrollView = scrollView;
    this.shareGroup = shareGroup;
    this.shareImg = shareImg;
    this.shareTip = shareTip;
    this.shareTitle = shareTitle;
    this.shareTotleNum = shareTotleNum;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvRule3 = tvRule3;
    this.tvTime = tvTime;
    this.tvWithdraw = tvWithdraw;
    this.userInfoGroup = userInfoGroup;
    this.userInfoImg = userInfoImg;
    this.userInfoTip = userInfoTip;
    this.userInfoTitle = userInfoTitle;
    this.userInfoTotleNum = userInfoTotleNum;
    this.vMoney = vMoney;
    this.videoList = videoList;
    this.videoTasksLl = videoTasksLl;
    this.videoTip = videoTip;
    this.videoTitle = videoTitle;
    this.videoTotleNum = videoTotleNum;
    this.watchAdExtraTip = watchAdExtraTip;
    this.watchAdList = watchAdList;
    this.watchAdTip = watchAdTip;
    this.watchAdTitle = watchAdTitle;
    this.watchAdTotleNum = watchAdTotleNum;
    this.watchShortVideoList = watchShortVideoList;
    this.watchShortVideoTasksLl = watchShortVideoTasksLl;
    this.watchShortVideoTip = watchShortVideoTip;
    this.watchShortVideoTitle = watchShortVideoTitle;
    this.watchShortVideoTotleNum = watchShortVideoTotleNum;
    this.weekList = weekList;
    this.weekLl = weekLl;
    this.weekSignin = weekSignin;
    this.weekTip = weekTip;
    // Nothing assigns these fields after the constructor returns. The views they point to can
    // still be changed through them.
    this.weekTitle = weekTitle;
  }

  /**
   * Returns the same object on every call: the view given to bind, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches nothing. The
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach step below is skipped
    // and the null parent is never used.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root from the
   * layout's layout_ attributes. parent may be null only when attachToParent is false, because the
   * attach step calls addView on it.
   */
  @NonNull
  public static AcMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return parent instead of the layout's root, and bind needs the layout's own
    // FrameLayout root.
    View root = inflater.inflate(R.layout.ac_money, parent, false);
    if (attachToParent) {
      // addView with no explicit params keeps the params the inflater already built from parent.
      // The root is therefore added just as if the inflater had attached it.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView one at a time in the order below. It either returns a fully
   * populated binding or throws; it never returns null or a partial binding.
   */
  @NonNull
  public static AcMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Every failed check jumps to the error code after this labeled block. Normal flow leaves the
    // block only through the return at its end.
    missingId: {
      id = R.id.WatchShortVideoExtraTip;
      // findChildViewById is generic, so its result is cast to the variable's type. A view that
      // has this id but another type throws ClassCastException here instead of taking the
      // missing-view path.
      TextView WatchShortVideoExtraTip = ViewBindings.findChildViewById(rootView, id);
      // Only null leads to the break. There is no fallback and no optional view, so every id
      // checked in this block is required.
      if (WatchShortVideoExtraTip == null) {
        break missingId;
      }

      id = R.id.adVideoTasksLl;
      ConstraintLayout adVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (adVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      // The order of checks decides which id gets reported. If both coinTip and dayTitle were
      // absent, this break fires first and the error names coinTip; dayTitle is never looked up.
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.collectGroup;
      Group collectGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectGroup == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectTip;
      TextView collectTip = ViewBindings.findChildViewById(rootView, id);
      if (collectTip == null) {
        break missingId;
      }

      id = R.id.collectTitle;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.collectTotleNum;
      TextView collectTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (collectTotleNum == null) {
        break missingId;
      }

      id = R.id.comicsList;
      RecyclerView comicsList = ViewBindings.findChildViewById(rootView, id);
      if (comicsList == null) {
        break missingId;
      }

      id = R.id.comicsTasksLl;
      ConstraintLayout comicsTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (comicsTasksLl == null) {
        break missingId;
      }

      id = R.id.comicsTip;
      TextView comicsTip = ViewBindings.findChildViewById(rootView, id);
      if (comicsTip == null) {
        break missingId;
      }

      id = R.id.comicsTitle;
      TextView comicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (comicsTitle == null) {
        break missingId;
      }

      id = R.id.comicsTotleNum;
      TextView comicsTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (comicsTotleNum == null) {
        break missingId;
      }

      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.dayLl;
      ConstraintLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.daySignin;
      TextView daySignin = ViewBindings.findChildViewById(rootView, id);
      if (daySignin == null) {
        break missingId;
      }

      id = R.id.dayTip;
      TextView dayTip = ViewBindings.findChildViewById(rootView, id);
      if (dayTip == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.dzGroup;
      Group dzGroup = ViewBindings.findChildViewById(rootView, id);
      if (dzGroup == null) {
        break missingId;
      }

      id = R.id.dzImg;
      ImageView dzImg = ViewBindings.findChildViewById(rootView, id);
      if (dzImg == null) {
        break missingId;
      }

      id = R.id.dzTip;
      TextView dzTip = ViewBindings.findChildViewById(rootView, id);
      if (dzTip == null) {
        break missingId;
      }

      id = R.id.dzTitle;
      TextView dzTitle = ViewBindings.findChildViewById(rootView, id);
      if (dzTitle == null) {
        break missingId;
      }

      id = R.id.dzTotleNum;
      TextView dzTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (dzTotleNum == null) {
        break missingId;
      }

      id = R.id.eatTasksLl;
      ConstraintLayout eatTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (eatTasksLl == null) {
        break missingId;
      }

      id = R.id.foodList;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.foodTip;
      TextView foodTip = ViewBindings.findChildViewById(rootView, id);
      if (foodTip == null) {
        break missingId;
      }

      id = R.id.foodTitle;
      TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.foodTotleNum;
      TextView foodTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTotleNum == null) {
        break missingId;
      }

      id = R.id.getBeforeFood;
      TextView getBeforeFood = ViewBindings.findChildViewById(rootView, id);
      if (getBeforeFood == null) {
        break missingId;
      }

      id = R.id.getFood;
      TextView getFood = ViewBindings.findChildViewById(rootView, id);
      if (getFood == null) {
        break missingId;
      }

      id = R.id.getMoneyNum;
      TextView getMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyNum == null) {
        break missingId;
      }

      id = R.id.gotoCollect;
      TextView gotoCollect = ViewBindings.findChildViewById(rootView, id);
      if (gotoCollect == null) {
        break missingId;
      }

      id = R.id.gotoComics;
      TextView gotoComics = ViewBindings.findChildViewById(rootView, id);
      if (gotoComics == null) {
        break missingId;
      }

      id = R.id.gotoDz;
      TextView gotoDz = ViewBindings.findChildViewById(rootView, id);
      if (gotoDz == null) {
        break missingId;
      }

      id = R.id.gotoNovel;
      TextView gotoNovel = ViewBindings.findChildViewById(rootView, id);
      if (gotoNovel == null) {
        break missingId;
      }

      id = R.id.gotoShare;
      TextView gotoShare = ViewBindings.findChildViewById(rootView, id);
      if (gotoShare == null) {
        break missingId;
      }

      id = R.id.gotoUserInfo;
      TextView gotoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (gotoUserInfo == null) {
        break missingId;
      }

      id = R.id.gotoWatchAd;
      TextView gotoWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (gotoWatchAd == null) {
        break missingId;
      }

      id = R.id.gotoWatchShortVideo;
      TextView gotoWatchShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (gotoWatchShortVideo == null) {
        break missingId;
      }

      // Ids in snake case, such as iv_box, are looked up under their own names, while the local
      // and the field use the camel-case form ivBox. Search the layout for iv_box, not ivBox.
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.newUserDayLl;
      ConstraintLayout newUserDayLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayLl == null) {
        break missingId;
      }

      id = R.id.newUserDaySignin;
      TextView newUserDaySignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserDaySignin == null) {
        break missingId;
      }

      id = R.id.newUserDayTip;
      TextView newUserDayTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTip == null) {
        break missingId;
      }

      id = R.id.newUserDayTitle;
      TextView newUserDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserDayTitle == null) {
        break missingId;
      }

      id = R.id.newUserLl;
      ConstraintLayout newUserLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserLl == null) {
        break missingId;
      }

      id = R.id.newUserSignin;
      TextView newUserSignin = ViewBindings.findChildViewById(rootView, id);
      if (newUserSignin == null) {
        break missingId;
      }

      id = R.id.newUserTip;
      TextView newUserTip = ViewBindings.findChildViewById(rootView, id);
      if (newUserTip == null) {
        break missingId;
      }

      id = R.id.newUserTitle;
      TextView newUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitle == null) {
        break missingId;
      }

      id = R.id.novelList;
      RecyclerView novelList = ViewBindings.findChildViewById(rootView, id);
      if (novelList == null) {
        break missingId;
      }

      id = R.id.novelTasksLl;
      ConstraintLayout novelTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (novelTasksLl == null) {
        break missingId;
      }

      id = R.id.novelTip;
      TextView novelTip = ViewBindings.findChildViewById(rootView, id);
      if (novelTip == null) {
        break missingId;
      }

      id = R.id.novelTitle;
      TextView novelTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.novelTotleNum;
      TextView novelTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (novelTotleNum == null) {
        break missingId;
      }

      id = R.id.otherTasksLl;
      ConstraintLayout otherTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherTasksLl == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTip;
      TextView shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.shareTotleNum;
      TextView shareTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (shareTotleNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.userInfoImg;
      ImageView userInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImg == null) {
        break missingId;
      }

      id = R.id.userInfoTip;
      TextView userInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTip == null) {
        break missingId;
      }

      id = R.id.userInfoTitle;
      TextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      id = R.id.userInfoTotleNum;
      TextView userInfoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTotleNum == null) {
        break missingId;
      }

      id = R.id.v_money;
      // Looked up as a plain View, so this step cannot throw ClassCastException whatever the
      // element's type; only absence stops it.
      View vMoney = ViewBindings.findChildViewById(rootView, id);
      if (vMoney == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTasksLl;
      ConstraintLayout videoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (videoTasksLl == null) {
        break missingId;
      }

      id = R.id.videoTip;
      TextView videoTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTip == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTotleNum;
      TextView videoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (videoTotleNum == null) {
        break missingId;
      }

      id = R.id.watchAdExtraTip;
      TextView watchAdExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdExtraTip == null) {
        break missingId;
      }

      id = R.id.watchAdList;
      RecyclerView watchAdList = ViewBindings.findChildViewById(rootView, id);
      if (watchAdList == null) {
        break missingId;
      }

      id = R.id.watchAdTip;
      TextView watchAdTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTip == null) {
        break missingId;
      }

      id = R.id.watchAdTitle;
      TextView watchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTitle == null) {
        break missingId;
      }

      id = R.id.watchAdTotleNum;
      TextView watchAdTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTotleNum == null) {
        break missingId;
      }

      id = R.id.watchShortVideoList;
      RecyclerView watchShortVideoList = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoList == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTasksLl;
      ConstraintLayout watchShortVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTip;
      TextView watchShortVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTip == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTitle;
      TextView watchShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTitle == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTotleNum;
      TextView watchShortVideoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTotleNum == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.weekLl;
      ConstraintLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.weekSignin;
      TextView weekSignin = ViewBindings.findChildViewById(rootView, id);
      if (weekSignin == null) {
        break missingId;
      }

      id = R.id.weekTip;
      TextView weekTip = ViewBindings.findChildViewById(rootView, id);
      if (weekTip == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return after it means every view was found.
      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after every lookup succeeded. A
      // layout that is missing views reports the missing id before any mismatch in the root's type
      // can surface. The argument order mirrors the constructor's parameter list.
      return new AcMoneyBinding((FrameLayout) rootView, WatchShortVideoExtraTip, adVideoTasksLl,
          coinTip, collectGroup, collectImg, collectTip, collectTitle, collectTotleNum, comicsList,
          comicsTasksLl, comicsTip, comicsTitle, comicsTotleNum, dayList, dayLl, daySignin, dayTip,
          dayTitle, dzGroup, dzImg, dzTip, dzTitle, dzTotleNum, eatTasksLl, foodList, foodTip,
          foodTitle, foodTotleNum, getBeforeFood, getFood, getMoneyNum, gotoCollect, gotoComics,
          gotoDz, gotoNovel, gotoShare, gotoUserInfo, gotoWatchAd, gotoWatchShortVideo, ivBox,
          llTop, moneyTip, newUserDayLl, newUserDaySignin, newUserDayTip, newUserDayTitle,
          newUserLl, newUserSignin, newUserTip, newUserTitle, novelList, novelTasksLl, novelTip,
          novelTitle, novelTotleNum, otherTasksLl, rlBox, scrollView, shareGroup, shareImg,
          shareTip, shareTitle, shareTotleNum, tvCoin, tvMoney, tvRule3, tvTime, tvWithdraw,
          userInfoGroup, userInfoImg, userInfoTip, userInfoTitle, userInfoTotleNum, vMoney,
          videoList, videoTasksLl, videoTip, videoTitle, videoTotleNum, watchAdExtraTip,
          watchAdList, watchAdTip, watchAdTitle, watchAdTotleNum, watchShortVideoList,
          watchShortVideoTasksLl, watchShortVideoTip, watchShortVideoTitle, watchShortVideoTotleNum,
          weekList, weekLl, weekSignin, weekTip, weekTitle);
    }
    // Reached only through a break, with id holding the resource id that failed. getResourceName
    // turns it into its full name with package, type and entry; a missing coinTip, for example, is
    // reported in the form package:id/coinTip.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins that name to a fixed prefix. Nothing here catches the exception, so it
    // propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
