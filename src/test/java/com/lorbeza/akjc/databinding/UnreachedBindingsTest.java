/*
 * Runs one Robolectric test per binding class name in a fixed list, each run labelled by that
 * name. A run loads the class by reflection and calls its static inflate(LayoutInflater) with the
 * application's inflater. It then asserts that every public instance field of the returned binding
 * is non-null. A binding is held to its views without any screen having to open it.
 */
package com.lorbeza.akjc.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;

/** The bindings no screen reaches each inflate their layout and find every view they hold. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class UnreachedBindingsTest {

    /**
     * The name pattern "{0}" labels each run with its binding class name, so a failure points at
     * one layout.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        Collection<Object[]> bindings = new ArrayList<>();
        for (String name : new String[] {"DialogAnti", "DialogChapterList", "DialogChapterReward", "DialogDel",
                "DialogLottery", "DialogLuckSuccess", "FragmentHomeDp", "FragmentHomeDp2", "FragmentVideo",
                "GuideRoundview", "GuideRoundview2", "GuideThree", "GuideThree2", "GuideThree3", "ItemViewPager",
                "JzPlayVideoLayout", "JunkCnAkjcPluginUiZgwwkz25ActivityRktvxb1",
                "JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0", "LayoutNoNetViewstup", "IncludeActivityTitleBack"}) {
            // Each short name gets the suffix, so "DialogDel" becomes "DialogDelBinding" and later
            // loads as com.lorbeza.akjc.databinding.DialogDelBinding.
            bindings.add(new Object[] {name + "Binding"});
        }
        return bindings;
    }

    private final String binding;

    public UnreachedBindingsTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesAndFindsItsViews() throws Exception {
        // A name with no such class throws ClassNotFoundException and fails only that run.
        Class<?> type = Class.forName("com.lorbeza.akjc.databinding." + binding);
        // The target is null because inflate is static; a class without inflate(LayoutInflater)
        // throws NoSuchMethodException.
        Object bound = type.getMethod("inflate", LayoutInflater.class)
                .invoke(null, LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // getFields returns public fields, inherited ones included; static fields are skipped, and
        // the failure message names binding and field, such as "DialogDelBinding.<field>".
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding + "." + field.getName(), field.get(bound));
            }
        }
    }
}
