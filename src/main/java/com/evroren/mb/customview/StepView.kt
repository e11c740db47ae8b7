/*
 * Draws a three-step progress header by inflating a bound layout into this vertical LinearLayout,
 * then recolouring its icons, labels and connector lines from selectPosition and the step flags.
 * Every constructor runs init(), which inflates the binding, wires the three step views to the
 * listener and draws the first state. Setting selectPosition, stepTwo or stepThree redraws nothing
 * by itself, so callers must call refreshView() afterwards. A tap on a step only reports its
 * number, 1 to 3, to the listener given through setListener; it does not move the selection.
 */
package com.evroren.mb.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evroren.mb.R
import com.evroren.mb.databinding.RekycCustomStepviewBinding

class StepView : LinearLayout {

    /**
     * Each constructor covers one of the usual ways a View is built, in code or from XML, and each
     * ends in init(), so binding is assigned before any other member can use it.
     */
    constructor(context: Context) : super(context) {
        init()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Receives the number of the tapped step: 1 for the customer view, 2 for the address view, 3
     * for the upload view.
     */
    interface StepViewClickEvent {
        fun callBackStepViewClickEvent(type: Int)
    }

    /**
     * refreshView handles only 1, 2 and 3, and any other value leaves the views as they were.
     * Property initializers run before the constructor bodies, so init() already sees 1 here.
     */
    var selectPosition = 1
    /**
     * Stays null until setListener is called, and the safe calls in clickEvent make taps before
     * then do nothing.
     */
    private var listener: StepViewClickEvent? = null

    /**
     * The numbers sent match the values refreshView accepts for selectPosition, so a listener can
     * store the number in selectPosition and call refreshView to move the highlight.
     */
    private fun clickEvent() {
        binding.customerView.setOnClickListener {
            listener?.callBackStepViewClickEvent(1)
        }
        binding.addressView.setOnClickListener {
            listener?.callBackStepViewClickEvent(2)
        }
        binding.uploadView.setOnClickListener {
            listener?.callBackStepViewClickEvent(3)
        }

    }

    /**
     * These are completion flags read by refreshView: stepTwo only when step 1 is selected, and
     * stepThree in every case.
     */
    var stepOne = false
    var stepTwo = false
    var stepThree = false

    private lateinit var binding: RekycCustomStepviewBinding

    /**
     * The layout is inflated with this as parent but attachToParent false, and its root is then
     * added by hand. The layout params set here make the view fill its parent's width and wrap its
     * height. clickEvent and refreshView must come after the binding assignment because both
     * dereference the lateinit binding.
     */
    @SuppressLint("InflateParams")
    fun init() {
        binding =
            RekycCustomStepviewBinding.inflate(LayoutInflater.from(context), this, false)
        val view = binding.root
        this.orientation = VERTICAL
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.addView(view)
        clickEvent()
        refreshView()
    }

    // Colours lines, labels and icons according to the selected step and the completed steps
    fun refreshView() {
        // Example with selectPosition 1, stepTwo false and stepThree true: line1, line11 and the
        // address label stay text_color_dark with the unselected address icon, while line2, line22
        // and the upload label turn pumpkin_dark with the upload select icon. The two flags are
        // checked independently of each other.
        when (selectPosition) {
            1 -> {
                binding.imgUser.setImageResource(R.drawable.ic_rekyc_user_press)
                binding.tvCustomer.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                if (stepTwo) {
                    binding.line1.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.line11.setBackgroundColor(
                        resources.getColor(
                            R.color.pumpkin_dark,
                            null
                        )
                    )
                    binding.tvAddress.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.imgAddress.setImageResource(R.drawable.ic_rekyc_address_select)
                } else {
                    binding.line1.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.line11.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.tvAddress.setTextColor(resources.getColor(R.color.text_color_dark, null))
                    binding.imgAddress.setImageResource(R.drawable.ic_rekyc_address_unselect)
                }
                if (stepThree) {
                    binding.line2.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.line22.setBackgroundColor(
                        resources.getColor(
                            R.color.pumpkin_dark,
                            null
                        )
                    )
                    binding.tvUpload.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload_select)
                } else {
                    binding.line2.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.line22.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.tvUpload.setTextColor(resources.getColor(R.color.text_color_dark, null))
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload)
                }
            }

            // For step 2 the first connector, the address parts and the customer parts are always
            // pumpkin_dark. stepThree alone decides the second connector and the upload icon: the
            // press variant when true, the plain upload icon when false.
            2 -> {
                binding.line1.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.line11.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.tvAddress.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.imgAddress.setImageResource(R.drawable.ic_rekyc_address_press)
                binding.imgUser.setImageResource(R.drawable.ic_rekyc_user_select)
                binding.tvCustomer.setTextColor(resources.getColor(R.color.pumpkin_dark, null))

                if (stepThree) {
                    binding.line2.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.line22.setBackgroundColor(
                        resources.getColor(
                            R.color.pumpkin_dark,
                            null
                        )
                    )
                    binding.tvUpload.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload_press)
                } else {
                    binding.line2.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.line22.setBackgroundColor(
                        resources.getColor(
                            R.color.text_color_dark,
                            null
                        )
                    )
                    binding.tvUpload.setTextColor(resources.getColor(R.color.text_color_dark, null))
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload)
                }
            }
            // For step 3 every line and label is pumpkin_dark whatever the flags say; stepThree
            // only swaps the upload icon between its press and select drawables.
            3 -> {
                binding.line1.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.line11.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.tvCustomer.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.imgUser.setImageResource(R.drawable.ic_rekyc_user_select)

                binding.tvAddress.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.imgAddress.setImageResource(R.drawable.ic_rekyc_address_select)
                binding.line2.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.line22.setBackgroundColor(resources.getColor(R.color.pumpkin_dark, null))
                binding.tvUpload.setTextColor(resources.getColor(R.color.pumpkin_dark, null))
                if (stepThree) {
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload_press)
                } else {
                    binding.imgUpload.setImageResource(R.drawable.ic_rekyc_upload_select)
                }

            }
        }
    }

    /**
     * Replaces any earlier listener, because only one receiver is kept.
     */
    fun setListener(event: StepViewClickEvent) {
        listener = event
    }

}
