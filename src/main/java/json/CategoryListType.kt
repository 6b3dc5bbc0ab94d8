/*
 * Two Gson type tokens for List<ImageGraphicCategory>, so lists deserialize with their element
 * type.
 */
package json

import com.google.gson.reflect.TypeToken
import ixvelio.app.magiccut.data.editor.ImageGraphicCategory

class CategoryListType : TypeToken<List<ImageGraphicCategory>>()

class GraphicCategoryListType : TypeToken<List<ImageGraphicCategory>>()
