/*
 * Shows a doctor's time slots, dims slots that are inactive or already past, and lets the user
 * highlight one slot at a time. setList supplies the slots, clears the selection and sets whether
 * taps can select. The selected slot is stored as an index in selectedColor. A valid tap stores
 * the index and rebinds all rows, and binding the selected row sends its slot to onClick. During
 * bind, each row's past-time state is worked out with BaseUtils and written onto the slot's
 * isPastTime flag, which the click handler reads later.
 */
package com.app.docnow.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.docnow.R
import com.app.docnow.databinding.ChildSelectTimeSlotBinding
import com.app.docnow.models.dashboard.DoctorAvailableMorningTimeslot
import com.app.docnow.utils.BaseUtils
import com.app.docnow.utils.setSafeOnClickListener

class SelectTimeSlotAdapter(var context: Context, val onClick: (Any) -> Unit) :
    RecyclerView.Adapter<SelectTimeSlotAdapter.DateViewHolder>() {
    var itemList: List<DoctorAvailableMorningTimeslot>? = null
    /**
     * Holds a row position, not a color; -1 means no slot is selected.
     */
    var selectedColor: Int = -1
    /**
     * This field and isFutureDate are overwritten on every bind, so they only hold the values for
     * the last row bound.
     */
    var isPastTime = false
    var isFutureDate = false
    var selectable = false

    inner class DateViewHolder(itemView: View) : ViewHolder(itemView) {
        var binding: ChildSelectTimeSlotBinding = ChildSelectTimeSlotBinding.bind(itemView)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val v: View =
            inflater.inflate(R.layout.child_select_time_slot, parent, false)
        return DateViewHolder(v)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.item = itemList?.get(position)

        // Resets the card to white; changeBg below then sets the final colors for this row.
        holder.binding.cardItem.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                context,
                R.color.white
            )
        )

        // The slot's timeslotName and date must be non-null, or binding throws.
        isPastTime = BaseUtils.isPastTime(itemList?.get(position)?.timeslotName!!)
        isFutureDate = BaseUtils.isFutureDate(itemList?.get(position)?.date!!)
        if (selectedColor == position) {
            // onClick fires each time the selected row is bound, not only when it is tapped.
            // Scrolling it back into view calls it again.
            itemList?.get(position)?.let { onClick.invoke(it) }
            changeBg(holder, R.color.colorAccent, R.color.white)
        } else {
            changeBg(holder, R.color.white, R.color.header_text)
        }

        // A status other than exactly "active", including null, dims the row to half opacity.
        if (!itemList?.get(position)?.status.equals("active")) {
            holder.itemView.alpha = 0.5f
        } else {
            // A slot counts as past only when its time has passed and its date is not a future
            // date. For example, an early slot on a later day stays fully visible.
            if (isPastTime && !isFutureDate) {
                // This flag is only ever set to true here, never back to false, so a slot marked
                // past stays disabled.
                itemList?.get(position)?.isPastTime = true
                holder.itemView.alpha = 0.5f
            } else {
                holder.itemView.alpha = 1f
            }
        }

        holder.itemView.setSafeOnClickListener {
            // A tap selects the slot only if it is not marked past, the list was set as selectable
            // and the status is "active". isPastTime must be non-null here.
            if (!itemList?.get(position)?.isPastTime!! && selectable && itemList?.get(position)?.status.equals(
                    "active"
                )
            ) {
                // Uses the position captured when this row was bound.
                selectedColor = position
                notifyDataSetChanged()
            }
        }
    }

    fun setList(list: List<DoctorAvailableMorningTimeslot>, selectable: Boolean) {
        // Clears the old index so that a position from the previous list does not highlight a slot
        // in the new one.
        selectedColor = -1
        itemList = list
        this.selectable = selectable
        notifyDataSetChanged()
    }

    /**
     * bgColor and textColor are color resource ids, resolved with the holder's own context.
     */
    private fun changeBg(
        holder: DateViewHolder,
        @ColorRes bgColor: Int,
        @ColorRes textColor: Int
    ) {
        val ctx = holder.itemView.context
        holder.binding.cardItem.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                ctx,
                bgColor
            )
        )

        holder.binding.time.setTextColor(
            ContextCompat.getColorStateList(
                ctx,
                textColor
            )
        )
    }
}
