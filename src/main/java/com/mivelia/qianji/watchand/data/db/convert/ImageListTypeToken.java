package com.mivelia.qianji.watchand.data.db.convert;

import android.media.Image;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic List<Image> type at runtime, which Gson needs for deserializing.
 */
class ImageListTypeToken extends TypeToken<List<Image>>{}
