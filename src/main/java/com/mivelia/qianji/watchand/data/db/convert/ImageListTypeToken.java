package com.mivelia.qianji.watchand.data.db.convert;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type of a stored image list (image keys or paths, as Bill.images) at runtime,
 * which Gson needs for deserializing.
 */
class ImageListTypeToken extends TypeToken<List<String>>{}
