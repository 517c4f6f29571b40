/*
 * Describes a period of type Time with four duration fields, each of which reads as 0 whatever the
 * index. b() builds that period type the first time it is needed and stores it in PeriodType.e,
 * and later calls return the same object.
 */
package app.time;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

/**
 * 类型名为 "Time" 的时间段，所有字段的值都为 0。
 */
public final class TimeDuration extends AbstractPartialValues {
     @Override
     public final int getValue(final int index) {
         return 0;
     }

     /**
      * 返回共享的 "Time" 类型，首次使用时创建并缓存。
      */
     @Override
     public final PeriodType b() {
         PeriodType type = PeriodType.e;
         if (type == null) {
             type = new PeriodType("Time",
                     new DurationFieldType[]{DurationFieldType.i, DurationFieldType.j, DurationFieldType.k,
                     DurationFieldType.l}, new int[]{-1, -1, -1, -1, 0, 1, 2, 3});
             PeriodType.e = type;
         }
         return type;
     }
}
