/*
 * Backs a RecyclerView of picked document files. Each file shows as a Glide thumbnail or a PDF
 * tile, labelled from the kyc_list string array. In edit mode (isDetail false), an add tile
 * follows the files until maxSize is reached. Taps on it, on the zoom icon or on a remove cross
 * call back into OpenSelection. The host adds paths with setListData and reads them back with
 * getList, which returns the adapter's own list.
 */
package com.evroren.mb.rekyc.ui.upload

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.databinding.RekycCustomUploadImageBinding
import com.evroren.mb.tranction.Logges

import java.io.File

class UploadImageAdapter(
    val mContext: Context,
    val openSelection: OpenSelection? = null
) :
    RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {

    /**
     * When true, only the files are shown, with no add tile and no crosses; any add or remove tap
     * sets it back to false.
     */
    var isDetail = false
    private var mList = ArrayList<String>()
    /**
     * The number of files at which the add tile disappears; above 3 it also turns on the per-item
     * type label.
     */
    var maxSize = 2
    /**
     * Labels are picked by row position, so a row past the array's end throws, and the bind's
     * catch swallows the error.
     */
    val imageTypeList: ArrayList<String> = mContext.resources.getStringArray(R.array.kyc_list).toCollection(ArrayList())

    fun getList(): ArrayList<String> = mList

    /**
     * Example: with maxSize 2 and one file, edit mode returns 2, the second row being the add
     * tile; with two files it also returns 2, with no add tile.
     */
    override fun getItemCount() = if (isDetail) {
        mList.size
    } else if (maxSize == mList.size) {
        mList.size
    } else {
        mList.size + 1
    }

    fun setListData(path: String) {
        try {
            mList.add(path)
            notifyDataSetChanged()
        } catch (ex: Exception) {
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
        // Everything optional is hidden first, because a recycled holder may still show the
        // previous row's views.
        holder.binding.tvImageTypeName.visibility = View.GONE
        holder.binding.selectView.visibility = View.GONE
        holder.binding.selectImageView.visibility = View.GONE
        holder.binding.selectImageViewPdf.visibility = View.GONE
        val file:File?
        if (isDetail) {
            holder.binding.crossImg.visibility = View.GONE
            holder.binding.crossImgPdf.visibility = View.GONE
            if (maxSize > 3) {
                holder.binding.tvImageTypeName.visibility = View.VISIBLE
            }
            file = File(mList.get(position))
            val name=file?.name
            // A file counts as a PDF if its name contains .pdf anywhere, not only at the end.
            if(name!!.contains(".pdf")){
                holder.binding.selectImageViewPdf.visibility = View.VISIBLE

            }else{
                holder.binding.selectImageView.visibility = View.VISIBLE
                Glide.with(mContext).load(mList.get(position)?.let { File(it) }).into(holder.binding.selImage)

            }
            holder.binding.tvImageTypeName.text = imageTypeList[position]
        } else {
            // Binds a file row unless this is the trailing slot, where the list is not full and
            // position equals its size; that slot gets the add tile.
            if (mList.size == maxSize || mList.size != position) {
                holder.binding.selectView.visibility = View.GONE
                if (maxSize > 3) {
                    holder.binding.tvImageTypeName.visibility = View.VISIBLE
                }

                try {
                    file = File(mList.get(position))
                    Logges.i("filename",file.name)
                    val name = file?.name
                    if(name!!.contains(".pdf")){
                        holder.binding.selectImageViewPdf.visibility = View.VISIBLE
                    }else{
                        holder.binding.selectImageView.visibility = View.VISIBLE
                        Glide.with(mContext).load(file).into(holder.binding.selImage)
                    }
                    holder.binding.tvImageTypeName.text = imageTypeList[position]
                } catch (ex: Exception) {
                    Logges.i("exceptionUpload","file path1"+ex.message)
                }

            } else {
                holder.binding.selectView.visibility = View.VISIBLE
                holder.binding.selectImageView.visibility = View.GONE
                holder.binding.selectImageViewPdf.visibility = View.GONE
            }
        }
        // Listeners capture position at bind time. Removals call notifyDataSetChanged, so every
        // row is rebound and its captured position matches mList again.
        holder.binding.selectView.setOnClickListener {
            isDetail = false
            openSelection?.openSelectionGallery()
        }
        holder.binding.imZoom.setOnClickListener {
            openSelection?.openFullImage(mList.get(position))
        }
        holder.binding.crossImg.setOnClickListener {
            isDetail = false
            // Removing a file drops the list below maxSize, so the add tile returns on the redraw;
            // the host is told after that, through removeImage.
            mList.removeAt(position)
            notifyDataSetChanged()
            openSelection?.removeImage()
        }
        holder.binding.crossImgPdf.setOnClickListener {
            isDetail = false
            mList.removeAt(position)
            notifyDataSetChanged()
            openSelection?.removeImage()
        }
        holder.binding.imZoomPdf.setOnClickListener {
            try {
                openPdf(File(mList.get(position)))
            } catch (ex: Exception) {
                Logges.i("exceptionUpload","file path"+ex.message)
            }
        }
        } catch (ex: Exception) {
            Logges.i("exceptionUpload",ex.message)
        }
    }

    /**
     * Builds a URI through the FileProvider authority and grants read access to it, so an outside
     * PDF viewer can open the file; if no such app exists, a toast is shown.
     */
    private fun openPdf(futureStudioIconFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val uri = FileProvider.getUriForFile(mContext, "com.evroren.mb.provider", futureStudioIconFile)
        intent.setDataAndType(uri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(mContext, "There is no app to load corresponding PDF", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * One more than getItemCount in edit mode: with maxSize 2 it gives 3 for one file and 3 for
     * two files.
     */
    val scrollPosition: Int
        get() = if (maxSize == mList.size) {
            mList.size + 1
        } else {
            mList.size + 2
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder(val binding: RekycCustomUploadImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RekycCustomUploadImageBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Host callbacks for the add tile, the image zoom and the remove crosses; openSelection may be
     * null, and then taps do nothing.
     */
    interface OpenSelection {
        fun openSelectionGallery()
        fun openFullImage(uri: String)
        fun removeImage()
    }
}
