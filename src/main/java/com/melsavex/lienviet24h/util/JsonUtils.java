package com.melsavex.lienviet24h.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON utility converter.
 *
 */
public class JsonUtils
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------

	/** The Json converter */
	private static Gson gson;

	/**
	 * Get Json converter
	 * @return Json converter
	 * */
	public static synchronized Gson getGson()
	{
		// The instance is built once, under the class lock.
		if (gson == null)
		{
			GsonBuilder gsonBuilder = new GsonBuilder();

			// Doubles are written in plain notation, without exponent
			JsonSerializer<Double> serializer = (src, typeOfSrc, context) -> {
				// Numbers are written as JSON strings, e.g. 1.0E7 becomes "10000000".
				BigDecimal value = BigDecimal.valueOf(src);
				return new JsonPrimitive(value.toPlainString());
			};
			gsonBuilder.registerTypeAdapter(Double.class, serializer);
			// Only fields marked with @Expose are read or written.
			gsonBuilder.excludeFieldsWithoutExposeAnnotation();
			gson = gsonBuilder.create();
		}

		return gson;
	}

	/**
	 * Convert to Json
	 *
	 * @param object to convert to JSON
	 * @return the json string
	 */
	public static String toJson(Object object)
	{
		return getGson().toJson(object);
	}

	/**
	 * Convert from Json
	 *
	 * @param json Json String
	 * @param orgClazz Class need to convert
	 * @param <T> orgClazz class
	 * @return an instance of generic object
	 */
	public static <T> T fromJson(String json, Class<T> orgClazz)
	{
		try
		{
			return getGson().fromJson(json, orgClazz);
		}
		catch (Exception e)
		{
			// Returns null on malformed JSON or a type mismatch.
			return null;
		}
	}

	/**
	 * Uses a separate Gson without the Double serializer. This does not affect parsing, and
	 * malformed JSON throws here.
	 */
	public static <T> T fromJsonType(String json, Type type)
	{
		GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
		Gson gson = gsonBuilder.create();
		return gson.fromJson(json, type);
	}

	public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz)
	{
		T[] array = getGson().fromJson(json, clazz);
		// The list is fixed-size. JSON "null" makes the array null, and asList then throws.
		return Arrays.asList(array);
	}

	public static JSONObject toJsonObject(Object object)
	{
		try
		{
			return new JSONObject(JsonUtils.toJson(object));
		}
		catch (JSONException e)
		{
			// Returns null when the serialized form is not a JSON object, e.g. for a null input.
			return null;
		}
	}

	public static <T extends BaseResponse> ResponseWrapper<T> parseResponse(JSONObject object, Class<T> clazz)
	{
		// Builds ResponseWrapper<T> so the wrapped payload is parsed as clazz.
		Type type = TypeToken.getParameterized(ResponseWrapper.class, clazz).getType();
		return JsonUtils.fromJsonType(object.toString(), type);
	}

	public static <T> T convert(Object object, Class<T> clazz)
	{
		return fromJson(toJson(object), clazz);
	}
}
