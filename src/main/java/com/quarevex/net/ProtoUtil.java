/*
 * Copies values by reflection between plain beans in com.quarevex.net and protobuf-style messages
 * and builders, matching bean field names to getX, getXList, setX and addX methods. fromProto
 * walks the bean's declared fields and pulls each value from the message, while toProto walks the
 * same fields and pushes values into a builder. Both handle only fields annotated @ApiField,
 * recurse into nested beans and lists of beans, and apply StringMapping to String values of
 * @ApiFieldCompressible fields when their flag is true. Each field is converted inside its own
 * try, so one failing field is printed and the rest still convert.
 */
package com.quarevex.net;

import com.quarevex.net.api.StringMapping;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Proto工具类
 */
public class ProtoUtil {

    public static <T> T fromProto(Object tFrom, T tTo) {
        return fromProto(tFrom, tTo, false);
    }

    public static <T> T fromProtoV3(Object tFrom, T tTo) {
        return fromProto(tFrom, tTo, true);
    }

    /**
     * Passes map false, so strings are sent unencoded; call the three-argument form with true to
     * apply StringMapping.encode.
     */
    public static <T> T toProto(T tTo, Object tFrom) {
        return toProto(tTo, tFrom, false);
    }

    //将Proto转javabean
    public static <T> T fromProto(Object tFrom, T tTo, boolean compress) {
        // tTo is filled in place and returned; a null tFrom or tTo throws here, outside the
        // per-field try.
        Class<?> cTo = tTo.getClass();
        Class<?> cFrom = tFrom.getClass();
        //取javabean内部所有成员变量
        for (Field f : cTo.getDeclaredFields()) {
            // Only fields declared on the bean's own class are visited, so inherited fields are
            // never converted; each field's annotations decide whether and how it is copied.
            Annotation[] annotations = f.getAnnotations();
            boolean needConvert = false;
            boolean compressible = false;
            if (annotations != null && annotations.length > 0) {
                for (Annotation a : annotations) {
                    if (a instanceof ApiField) {
                        needConvert = true;
                    } else if (a instanceof ApiFieldCompressible) {
                        compressible = true;
                    }
                }
            }
            // The field is decoded only when it is marked @ApiFieldCompressible and the caller
            // passed compress true; either one alone leaves it false.
            if (compressible && compress) {
                compressible = true;
            } else {
                compressible = false;
            }
            // Unannotated fields such as Audit.id or Zodiac.zodiacId are skipped and keep whatever
            // value the bean already holds.
            if (!needConvert) continue;
            String fName = f.getName();
            try {
                //如果字段类型是list，通过list.add(obj)设值
                if (f.getType().equals(List.class)) {
                    // A field typed exactly List enters this branch; without a type argument it is
                    // not a ParameterizedType and nothing is set.
                    Type type = f.getGenericType();
                    // 判断是否为泛型参数
                    if (type instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) type;
                        // 获取list泛型的类型,例如Integer
                        Type actualTypeArguments = pt.getActualTypeArguments()[0];
                        //list泛型此引用，以便调用其内部的javabean内部类
                        Class<?> actualTypeArgument = (Class<?>) actualTypeArguments;

                        //获取list泛型类的类名
                        String actualTypeArgumentClazz = actualTypeArgument.getSimpleName();

                        //新建List对象

                        List arrayList = new ArrayList();
                        //获取javabean中对应的set方法

                        Method m = cTo.getDeclaredMethod("set" + fName.substring(0, 1).toUpperCase() + fName.substring(1), f.getType());

                        // The empty list is set on the bean before it is filled, so elements reach
                        // the bean only if its setter keeps this reference; a null or empty
                        // message list leaves the bean with an empty list rather than null.
                        m.invoke(tTo, arrayList);

                        //proto中对应的get...List方法名
                        String listName = "get" + fName.substring(0, 1).toUpperCase() + fName.substring(1) + "List";
                        //获取get...List方法
                        Method proListM = cFrom.getDeclaredMethod(listName);
                        //调用get...List方法
                        List o = (List) proListM.invoke(tFrom);
                        //判断相应的javaBean内部类是否为本网络包下的类
                        //判定是否为自定义类

                        if (o != null && o.size() > 0) {
                            // Any element class whose name contains com.quarevex.net is rebuilt as
                            // com.quarevex.net.<SimpleName>. A class in a subpackage would resolve to
                            // the wrong name, so element beans must be top-level in com.quarevex.net
                            // with a public no-argument constructor.
                            if (actualTypeArgument.getName().contains("com.quarevex.net")) {
                                // For a List<HourData> field, each message element becomes a new
                                // com.quarevex.net.HourData filled by a recursive call with the
                                // same compress flag.
                                for (int i = 0; i < o.size(); i++) {
                                    Object obj = o.get(i);
                                    Class<?> aClass = Class.forName("com.quarevex.net." + actualTypeArgumentClazz);
                                    // newInstance needs an accessible no-argument constructor,
                                    // which is why HourData declares one beside its other
                                    // constructors.
                                    Object tToEZApi = aClass.newInstance();
                                    //递归，初始化内部类
                                    fromProto(o.get(i), tToEZApi, compress);
                                    //加入之前设置到javabean中的List
                                    arrayList.add(tToEZApi);
                                }
                            } else {

                                for (int i = 0; i < o.size(); i++) {
                                    // Non-bean elements are added as the message returns them,
                                    // except String elements of a compressible field, which pass
                                    // through StringMapping.decode.
                                    if (compressible && actualTypeArgument.equals(String.class)) {
                                        arrayList.add(StringMapping.decode((String) o.get(i)));
                                    } else {
                                        arrayList.add(o.get(i));
                                    }
                                }
                            }
                        }
                    }
                    //非List类型直接调用proto的get、set函数赋值
                } else {
                    // Accessor names come from the field name with its first letter uppercased,
                    // e.g. dayTemp gives getDayTemp and setDayTemp.
                    String getName = "get" + fName.substring(0, 1).toUpperCase() + fName.substring(1);

                    String setName = "set" + fName.substring(0, 1).toUpperCase() + fName.substring(1);

                    // getDeclaredMethod finds only methods declared on the message class itself,
                    // not inherited ones.
                    Method getM = cFrom.getDeclaredMethod(getName);
                    Object invoke = getM.invoke(tFrom);
                    Class<?> setClazz = f.getType();
                    // A null from the getter leaves the bean field at its current value.
                    if (invoke != null) {
                        Class<?> objectClazz = f.getType();
                        // A field whose type name contains com.quarevex.net is treated as a nested
                        // bean and rebuilt by recursion; String, Integer and other library types
                        // take the else branch.
                        if (objectClazz.getName().contains("com.quarevex.net")) {
                            Class<?> aClass = Class.forName("com.quarevex.net." + objectClazz.getSimpleName());

                            Object tToEZApi = aClass.newInstance();
                            //递归初始化
                            fromProto(invoke, tToEZApi, compress);
                            // The setter is looked up with the nested bean class as its parameter
                            // type.
                            Method m = cTo.getDeclaredMethod(setName, aClass);
                            m.invoke(tTo, tToEZApi);

                        } else {
                            // The parameter type must equal the field type exactly, so an int
                            // field needs setX(int) and an Integer field needs setX(Integer).
                            Method m = cTo.getDeclaredMethod(setName, setClazz);
                            if (compressible && setClazz.equals(String.class)) {
                                m.invoke(tTo, StringMapping.decode((String) invoke));
                            } else {
                                m.invoke(tTo, invoke);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Prints and moves on to the next field; a list filled partway stays set on the
                // bean.
                e.printStackTrace();
            }
        }
        //转换完成之后，返回转换值
        return tTo;
    }

    /**
     * 注意sdk内的Model类字段，没有使用基本类型，仅可以使用int，不能使用long，float等，
     * 只能用Object（基本类型的父类），否则在调用proto对应set的时候匹配不到方法
     * tFrom为网络包中需要转成proto的javabean，tTo为proto类对象
     *
     * @param tTo
     * @param tFrom
     */
    public static <T> T toProto(T tTo, Object tFrom, boolean map) {
        // tTo is a builder or message exposing setX and addX methods and tFrom is the bean; the
        // same tTo is returned after values are applied, and the caller builds it.
        Class<?> cFrom = tFrom.getClass();
        Class<?> cTo = tTo.getClass();
        //取javabean内部所有成员变量

        for (Field f : cFrom.getDeclaredFields()) {

            //获取字段上的所有注解
            Annotation[] annotations = f.getAnnotations();
            boolean needConvert = false;
            boolean mapping = false;
            if (annotations != null && annotations.length > 0) {
                for (Annotation a : annotations) {
                    if (a instanceof ApiField) {
                        needConvert = true;
                    } else if (a instanceof ApiFieldCompressible) {
                        mapping = true;
                    }
                }
            }
            // Encoding applies only when the field is @ApiFieldCompressible and map is true.
            if (mapping && map) {
                mapping = true;
            } else {
                mapping = false;
            }

            //无需转换
            if (!needConvert) continue;
            //获取字段名
            String fName = f.getName();

            try {
                //如果字段类型是list，通过list.add(obj)设值
                if (f.getType().equals(List.class)) {

                    // Only a field typed exactly List with a type argument is copied element by
                    // element; a raw List adds nothing.
                    Type type = f.getGenericType();
                    // 判断是否为泛型参数
                    if (type instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) type;
                        // 获取list泛型的类型,例如Integer
                        Type actualTypeArguments = pt.getActualTypeArguments()[0];

                        //list泛型此引用，以便调用其内部的javabean内部类
                        Class<?> actualTypeArgument = (Class<?>) actualTypeArguments;
                        //获取list泛型类的类名
                        String actualTypeArgumentClazz = actualTypeArgument.getSimpleName();

                        //从javaBean内部类获取相应的get方法
                        List proList = (List) cFrom.getDeclaredMethod("get" + fName.substring(0, 1).toUpperCase() + fName.substring(1)).invoke(tFrom);


                        //判空
                        if (proList == null) continue;

                        //判空
                        if (proList.size() <= 0) continue;

                        //判定是否为自定义类
                        if (actualTypeArgument.getName().contains("com.quarevex.net")) {
                            for (int i = 0; i < proList.size(); i++) {
                                Object objInstance = proList.get(i);
                                String addName = "add" + fName.substring(0, 1).toUpperCase() + fName.substring(1);
                                // The bean's simple name must equal the message name nested in
                                // com.quarevex.net.api.NetEntity. Each element gets its own builder,
                                // filled recursively and then built.
                                Class<?> aClass2 = Class.forName("com.quarevex.net.api.NetEntity$" + actualTypeArgumentClazz);

                                Class<?> builderClass = Class.forName("com.quarevex.net.api.NetEntity$" + actualTypeArgumentClazz + "$Builder");
                                //通过Builder方法，获取到NetEntity$......Builder对象的实例，也就是Builder的库
                                Object builerObject = aClass2.getDeclaredMethod("newBuilder").invoke(null);
                                toProto(builerObject, objInstance, map);
                                //获取build类方法，用来生成通过Builder对对象赋值之后的proto对象未生成的对象
                                Method buile = builderClass.getDeclaredMethod("build");
                                //通过Builder的add(index, value)方法，组装NetEntity.......
                                //此处与基础类型有差别，基础类型可直接通过Builder的add(value)方法赋值
                                Method method = cTo.getDeclaredMethod(addName, int.class, aClass2);
                                // Inserts via add(index, value) at the loop index, so a
                                // three-element bean list lands at positions 0, 1 and 2 in the
                                // same order.
                                method.invoke(tTo, i, buile.invoke(builerObject));
                            }
                        } else {

                            for (int i = 0; i < proList.size(); i++) {

                                Object o = proList.get(i);
                                //拼装add...方法名
                                String addName = "add" + fName.substring(0, 1).toUpperCase() + fName.substring(1);
                                // An element type of Integer is looked up as addX(int), e.g.
                                // List<Integer> scores calls addScores(int) once per element.
                                Class<?> aclazz = actualTypeArgument;
                                if (aclazz == Integer.class) {
                                    aclazz = int.class;
                                }
                                Method method = cTo.getDeclaredMethod(addName, aclazz);
                                // String elements of a compressible field pass through
                                // StringMapping.encode before being added.
                                if (mapping && aclazz.equals(String.class)) {
                                    method.invoke(tTo, StringMapping.encode((String) o));
                                } else {
                                    method.invoke(tTo, o);
                                }
                            }
                        }
                    }
                } else {
                    //从javaBean内部类获取相应的get方法
                    String getName = "get" + fName.substring(0, 1).toUpperCase() + fName.substring(1);
                    String setName = "set" + fName.substring(0, 1).toUpperCase() + fName.substring(1);
                    Class<?> setClazz = f.getType();
                    // Maps Integer to int for the setter lookup only; the value itself stays boxed
                    // and reflection unboxes it on invoke.
                    if (setClazz == Integer.class) {
                        setClazz = int.class;
                    }
                    Object invoke = cFrom.getDeclaredMethod(getName, new Class<?>[]{}).invoke(tFrom);
                    Class<?> objectClazz = f.getType();
                    // Null bean values are never passed to builder setters, so an unset Integer or
                    // String is simply not sent, while a primitive int is always sent, 0 included.
                    if (invoke != null) {
                        //非List的自定义类字段递归赋值
                        if (objectClazz.getName().contains("com.quarevex.net")) {
                            // Same naming rule as for list elements, applied to a single nested
                            // bean; the built message goes to setX with the message class as its
                            // parameter type.
                            String actualTypeArgumentClazz = objectClazz.getSimpleName();
                            Class<?> aClass2 = Class.forName("com.quarevex.net.api.NetEntity$" + actualTypeArgumentClazz);
                            Class<?> builderClass = Class.forName("com.quarevex.net.api.NetEntity$" + actualTypeArgumentClazz + "$Builder");
                            Object builerObject = aClass2.getDeclaredMethod("newBuilder").invoke(null);
                            //递归初始化
                            toProto(builerObject, invoke, map);
                            Method buile = builderClass.getDeclaredMethod("build");
                            cTo.getDeclaredMethod(setName, aClass2).invoke(tTo, buile.invoke(builerObject));
                        } else {
                            Method method = cTo.getDeclaredMethod(setName, setClazz);
                            // Plain values go to setX with the field type, Integer mapped to int;
                            // compressible String values are encoded first.
                            if (mapping && setClazz.equals(String.class)) {
                                method.invoke(tTo, StringMapping.encode((String) invoke));
                            } else {
                                method.invoke(tTo, invoke);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Prints and continues with the next field; elements already added to a builder
                // list stay there.
                e.printStackTrace();
            }
        }
        return tTo;
    }
}
