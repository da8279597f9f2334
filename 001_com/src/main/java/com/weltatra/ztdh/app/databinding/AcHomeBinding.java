/*
 * Holds typed references to the home screen's two frames, center image, tab strip and four
 * HomeTabItemView tabs, all taken from R.layout.ac_home. inflate passes the inflated root to bind.
 * bind resolves eight ids one after another and stops at the first that yields null, reporting it
 * by resource name. There is no nested title binding here, so every field is a plain view looked
 * up under the root.
 */
package com.weltatra.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.view.HomeTabItemView;

public final class AcHomeBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout flFl;

	@NonNull
	public final FrameLayout homeTabContainer;

	@NonNull
	public final ImageView ivCenter;

	@NonNull
	public final LinearLayout llTabHost;

	/**
	 * tab1 through tab4 are each looked up by their own id, and all four must be present for bind
	 * to succeed.
	 */
	@NonNull
	public final HomeTabItemView tab1;

	@NonNull
	public final HomeTabItemView tab2;

	@NonNull
	public final HomeTabItemView tab3;

	@NonNull
	public final HomeTabItemView tab4;

	/**
	 * Only bind calls this, after every argument has passed its null check.
	 */
	private AcHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFl,
			@NonNull FrameLayout homeTabContainer, @NonNull ImageView ivCenter,
			@NonNull LinearLayout llTabHost, @NonNull HomeTabItemView tab1,
			@NonNull HomeTabItemView tab2, @NonNull HomeTabItemView tab3,
			@NonNull HomeTabItemView tab4)
	{
		this.rootView = rootView;
		this.flFl = flFl;
		this.homeTabContainer = homeTabContainer;
		this.ivCenter = ivCenter;
		this.llTabHost = llTabHost;
		this.tab1 = tab1;
		this.tab2 = tab2;
		this.tab3 = tab3;
		this.tab4 = tab4;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static AcHomeBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AcHomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing false keeps the return value as the inflated layout root, which is what bind
		// needs to search and cast.
		View root = inflater.inflate(R.layout.ac_home, parent, false);
		if (attachToParent)
		{
			// Throws NullPointerException if attachToParent is true but parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AcHomeBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId:
		{
			// Example: a layout lacking tab3 gets through six lookups, then breaks with id holding
			// R.id.tab3, and the thrown message carries that name.
			id = R.id.flFl;
			FrameLayout flFl = ViewBindings.findChildViewById(rootView, id);
			if (flFl == null)
			{
				break missingId;
			}

			id = R.id.homeTabContainer;
			FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
			if (homeTabContainer == null)
			{
				break missingId;
			}

			id = R.id.iv_center;
			ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
			if (ivCenter == null)
			{
				break missingId;
			}

			id = R.id.ll_tabHost;
			LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
			if (llTabHost == null)
			{
				break missingId;
			}

			id = R.id.tab1;
			HomeTabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
			if (tab1 == null)
			{
				break missingId;
			}

			id = R.id.tab2;
			HomeTabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
			if (tab2 == null)
			{
				break missingId;
			}

			id = R.id.tab3;
			HomeTabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
			if (tab3 == null)
			{
				break missingId;
			}

			id = R.id.tab4;
			HomeTabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
			if (tab4 == null)
			{
				break missingId;
			}

			// The root is cast to LinearLayout; a layout with a different root type fails here
			// even after all lookups succeeded.
			return new AcHomeBinding((LinearLayout) rootView, flFl, homeTabContainer, ivCenter,
					llTabHost, tab1, tab2, tab3, tab4);
		}
		// The String local shares the label's name without conflict, because Java keeps labels in
		// a separate namespace.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
