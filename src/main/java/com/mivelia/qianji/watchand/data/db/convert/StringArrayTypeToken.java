/*
 * Subclass that keeps String[] as a runtime type for Gson to deserialize into.
 */
package com.mivelia.qianji.watchand.data.db.convert;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]>{}
