/*
 * Builds four static caches once at class load, choosing primary or fallback implementations from
 * CacheMode.usePrimary. The flag is read a single time, so all four follow the same mode. The two
 * TypeCache fields wrap a SwitchingMapper and an o0_2 instance; the two ParameterizedTypeCache
 * fields wrap an AvatarSelection and a UserInfoViewModel.
 */
package app.annotations2;

import androidx.compose.ui.text.o0_2;

import cache.CacheMode;
import cache.FallbackParameterizedTypeCache;
import cache.ParameterizedTypeCache;
import cache.PrimaryParameterizedTypeCache;
import cache.PrimaryTypeCache;
import cache.TypeCache;

import io.brivalia.client.jsonrpc.SwitchingMapper;

public final class AnySerializers {
    public static final TypeCache<? extends Object> anyAdapter;
    public static final ParameterizedTypeCache<? extends Object> anyCodec;
    public static final TypeCache<Object> objectAdapter;
    public static final ParameterizedTypeCache<Object> objectCodec;

    static {
        final SwitchingMapper switchingMapper = new SwitchingMapper(1);

        final boolean buildFrom;
        // Copied to a local once, so a change to the flag during initialization cannot split the
        // four fields across modes.
        buildFrom = CacheMode.usePrimary;

        if (buildFrom)
            anyAdapter = new PrimaryTypeCache<>(switchingMapper);

        else
            anyAdapter = new com.lyft.kronos.internal.ntp.c_2(switchingMapper);

        // Each wrapped object is built before its branch, so it exists whichever implementation
        // receives it.
        final o0_2 stringMapper = new o0_2(2);

        if (buildFrom)
            objectAdapter = new PrimaryTypeCache<>(stringMapper);

        else
            objectAdapter = new com.lyft.kronos.internal.ntp.c_2(stringMapper);

        final AvatarSelection avatarSelection = new AvatarSelection();

        if (buildFrom)
            anyCodec = new PrimaryParameterizedTypeCache<>(avatarSelection);

        else
            anyCodec = new FallbackParameterizedTypeCache<>(avatarSelection);

        final UserInfoViewModel userInfo = new UserInfoViewModel();

        if (buildFrom)
            objectCodec = new PrimaryParameterizedTypeCache<>(userInfo);

        else
            objectCodec = new FallbackParameterizedTypeCache<>(userInfo);

    }
}
