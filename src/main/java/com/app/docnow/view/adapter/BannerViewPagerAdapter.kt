/*
 * A ViewPager PagerAdapter that builds one banner page per BannerDetail in the list given to
 * setList. Until setList is called the count is zero. instantiateItem inflates child_banner_list,
 * styles the image, text and button from the item's color strings, fills in the texts and wires a
 * click that opens AnnouncementListActivity. Each page's root view is itself the key object the
 * pager tracks, which is why isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.app.docnow.R
import com.app.docnow.databinding.ChildBannerListBinding
import com.app.docnow.models.dashboard.BannerDetail
import com.app.docnow.utils.GlideImageLoader
import com.app.docnow.utils.openActivityWithBundle
import com.app.docnow.utils.setSafeOnClickListener
import com.app.docnow.view.activity.AnnouncementListActivity

class BannerViewPagerAdapter(private val context: Context) : PagerAdapter() {
    private var inflater: LayoutInflater? = null
    private var bannerDetails: List<BannerDetail>? = null

    override fun getCount(): Int {
        // Returns 0 while no list has been set, so the pager shows no pages.
        return bannerDetails?.size ?: 0
    }

    /**
     * Replaces the list reference and notifies the pager so that it asks getCount again and
     * rebuilds its pages.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(banners: List<BannerDetail>) {
        bannerDetails = banners
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the inflated root view, so a page matches its key only when they are
     * the same instance.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ChildBannerListBinding = DataBindingUtil.inflate(inflater!!,R.layout.child_banner_list,container,false)

        // An image URL takes precedence. The rounded background with a color tint is applied only
        // when imageURL is null and a background color is present. Color.parseColor throws
        // IllegalArgumentException for strings it cannot parse.
        bannerDetails?.get(position)?.imageURL?.let{
            GlideImageLoader.loadImageWithRectanglePlaceHolder(it,binding.bannerImageview)
        } ?: run {
            bannerDetails?.get(position)?.viewBackgroundcolor ?.let{
                binding.bannerImageview.background = context.getDrawable(R.drawable.rounded_view_bg)
                binding.bannerImageview.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
        }
        bannerDetails?.get(position)?.titleColor?.let{
            binding.titleTxt.setTextColor(Color.parseColor(it))
        }
        bannerDetails?.get(position)?.titleColor?.let{
            binding.descriptionText.setTextColor(Color.parseColor(it))
        }
        // The button gets the rounded drawable tinted with buttonBackgroundColor only when that
        // value is non-null. Otherwise the layout's own button background stays.
        bannerDetails?.get(position)?.buttonBackgroundColor?.let{
            bannerDetails?.get(position)?.buttonBackgroundColor ?.let{
                binding.viewDocplusButton.background = context.getDrawable(R.drawable.rounded_button_bg)
                binding.viewDocplusButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            } ?: run{
                binding.viewDocplusButton.background = null
            }
        }
        bannerDetails?.get(position)?.buttonTextColor?.let{
            binding.viewDocplusButton.setTextColor(Color.parseColor(it))
        }
        binding.titleTxt.text = bannerDetails?.get(position)?.title
        binding.descriptionText.text = bannerDetails?.get(position)?.description
        binding.viewDocplusButton.text = bannerDetails?.get(position)?.buttonTitle
        // The tag is read from the current list when the click happens and passed on under the key
        // "bannerName".
        binding.bannerItem.setSafeOnClickListener {
            val bundle = Bundle().apply {
                putString("bannerName", bannerDetails?.get(position)?.tag)
            }
            context.openActivityWithBundle(AnnouncementListActivity::class.java, bundle)
        }
        (container as ViewPager).addView(binding.root, 0)
        return binding.root
    }

    /**
     * Detaches the root view that instantiateItem added for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
