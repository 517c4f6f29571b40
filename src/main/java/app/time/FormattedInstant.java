/*
 * Adds formatting to an instant. format builds a formatter from the given pattern and prints this
 * instant, while toString always uses one fixed shared formatter.
 */
package app.time;

import org.joda.time.format.v_2;

/**
 * 可按模式格式化的时刻。
 */
public abstract class FormattedInstant extends AbstractInstant {
    /**
     * 使用指定模式输出此实例。
     *
     * @param pattern  要使用的模式
     * @return 此实例的字符串输出
     */
    public final String format(final String pattern) {
         return org.joda.time.format.a_2.a(pattern).b(this);
     }

     @Override
    public final String toString() {
         return v_2.E.b(this);
     }
}
