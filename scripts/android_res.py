#!/usr/bin/env python3
"""Build step called by pom.xml (generate-sources): Android resources without Gradle.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}; their
   classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes).
2. Rewrites library res written for aapt2 so Debian's aapt 1 takes it.
3. aapt: the app's res (argument 1) first, then every library res as overlay -> app R.java,
   R.txt and target/resources.ap_ (loaded by Robolectric).
4. One R.java per library package from its R.txt, with the values aapt gave the app.
"""
import glob, os, re, subprocess, sys

APP_PKG = 'com.ixtavan.michefcook'
T = 'target'
GEN = os.path.join(T, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unzip(archive, dest, *members):
    os.makedirs(dest, exist_ok=True)
    subprocess.run(['unzip', '-q', '-o', archive, *members, '-d', dest], check=True,
                   stdout=subprocess.DEVNULL)


def rewrite_res(res):
    """The three aapt-1 rewrites: <id name> -> <item type="id">, no format on android: attrs
    in declare-styleable, "@id/ -> "@+id/."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            s = f.read()
        t = s.replace('"@id/', '"@+id/')
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            t = re.sub(r'<id(\s+name=)', r'<item type="id"\1', t)
            t = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:)', r'\1\2', t)
        if t != s:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(t)


def unpack(kind, classes):
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', kind, '*.aar'))):
        dest = os.path.join(T, 'aar', kind, os.path.basename(aar)[:-4])
        stamp = dest + '.done'
        if not (os.path.exists(stamp) and os.path.isdir(classes)):
            unzip(aar, dest)
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unzip(jar, classes)
            if os.path.isdir(os.path.join(dest, 'res')):
                rewrite_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        libs.append(dest)
    return libs


def read_rtxt(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>' -> list of (jtype, type, name, value)."""
    out = []
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                out.append(tuple(parts))
    return out


def library_r(libs, app_values):
    by_pkg = {}
    for lib in libs:
        rtxt, manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not m or m.group(1) == APP_PKG:
            continue
        entries = by_pkg.setdefault(m.group(1), {})
        for jtype, rtype, name, value in read_rtxt(rtxt):
            entries[(rtype, name)] = (jtype, value)
    for pkg, entries in by_pkg.items():
        types = {}
        for (rtype, name), (jtype, value) in sorted(entries.items()):
            v = app_values.get((rtype, name))
            if v is None:  # not in the merged resources: 0, or an array of zeros
                v = '{ %s }' % ', '.join('0' for _ in value.strip('{} ').split(',') if _.strip()) \
                    if jtype == 'int[]' else '0'
            types.setdefault(rtype, []).append('    public static final %s %s = %s;' % (jtype, name, v))
        body = ['package %s;' % pkg, '', 'public final class R {']
        for rtype, fields in sorted(types.items()):
            body += ['  public static final class %s {' % rtype] + fields + ['  }']
        body.append('}')
        out = os.path.join(GEN, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('\n'.join(body) + '\n')
    return len(by_pkg)


def main():
    app_res = sys.argv[1]
    libs = unpack('main', os.path.join(T, 'classes'))
    unpack('test', os.path.join(T, 'test-classes'))
    os.makedirs(GEN, exist_ok=True)
    symbols = os.path.join(T, 'r-txt')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    cmd += ['-J', GEN, '--output-text-symbols', symbols, '-F', os.path.join(T, 'resources.ap_')]
    if subprocess.run(cmd).returncode != 0:
        sys.exit('aapt failed')
    app_values = {(r, n): v for _, r, n, v in read_rtxt(os.path.join(symbols, 'R.txt'))}
    n = library_r(libs, app_values)
    print('android_res: %d AARs, R for %s + %d library packages' % (len(libs), APP_PKG, n))


if __name__ == '__main__':
    main()
