/*
 * POI category list entry: the ListItem header with the current and total item counts, followed by
 * the category name as a LengthString. Serialize appends the category after the header bytes. The
 * byte constructor reads the category starting at the first byte past the header. size() adds the
 * category's encoded length to the header's length.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.ListItem;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.types.LengthString;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class PoiCategoryResponse extends ListItem implements BlePayload
{
	private final int MAX_CATEGORY_LENGTH = 16;

	private final LengthString category;

	/**
	 * Round-trips a sample with a long, non-ASCII category name through serialize and the byte
	 * constructor, printing both.
	 */
	public static void main(String[] args)
	{
		PoiCategoryResponse o = new PoiCategoryResponse(100, "Trying", 8, 1, "Tankstellen, die in der Nähe sind");
		System.out.println(o);

		PoiCategoryResponse o1 = new PoiCategoryResponse(o.serialize());
		System.out.println(o1);
	}

	public PoiCategoryResponse(int status, @Nullable String description, int currentItem, int totalItems,
			@Nullable String category)
	{
		super(CharacteristicUuid.POI_CATEGORY, status, description, currentItem, totalItems);

		this.category = new LengthString(category, 16);
	}

	public PoiCategoryResponse(byte[] buf)
	{
		super(CharacteristicUuid.POI_CATEGORY, buf);

		// At least one byte must follow the header before the category is parsed.
		if (buf.length < super.size() + 1)
			throw new IndexOutOfBoundsException("poi category buffer too small");

		// Here super.size() is ListItem's header length, not the override below, which also counts
		// the category; the category is parsed from everything after the header.
		this.category = new LengthString(Arrays.copyOfRange(buf, super.size(), buf.length));
	}

	@Override
	public byte[] serialize()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(out);
		try
		{
			dos.write(super.serialize());
			dos.write(this.category.serialize());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		byte[] res = out.toByteArray();
		return res;
	}

	public String category()
	{
		return this.category.getValue();
	}

	@Override
	protected int size()
	{
		// Total encoded length: the header bytes plus the category's own encoded size.
		int res = super.size() + category.size();
		return res;
	}

	@Override
	public String toString()
	{
		String res = super.toString() + String.format(" category '%s'", category());
		return res;
	}
}
