#!/usr/bin/env python3
"""Resources for the build (run by build/prepare.sh): rewrites what Debian's aapt v1 rejects in the
AARs' res, gives it a small 'android' package for the platform names newer than its framework-res,
runs it over the app's res and the AARs' res, and writes R for every package that reads one."""
import glob, os, re, subprocess, sys, zipfile

T = sys.argv[1] if len(sys.argv) > 1 else 'target'
APP = 'com.weltatra.ztdh.app'
MANIFEST = '001_com/src/main/AndroidManifest.xml'
RES = '001_com/src/main/res'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages of the tree whose code reads an R of its own; at run time they share the app's table.
TREE_PACKAGES = ['com.weltetor.app.common', 'com.weltetor.sdk', 'com.bytedance.sdk.open.aweme.openticket',
                 'com.bytedance.sdk.open.aweme.adapter.okhttp', 'com.bytedance.sdk.open.aweme.adapter.image.picasso']


def aars():
    return sorted(d for d in glob.glob(f'{T}/aar/*') if os.path.isdir(d))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # attrs of the platform are referenced, not declared, inside a styleable
    text = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                  lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', text)
    text = re.sub(r'(<attr name="android:[^"]+")>\s*(?:<(?:enum|flag) [^>]*/>\s*)+</attr>', r'\1/>', text)
    return text


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def inline_macros(text, macros):
    return re.sub(r'([">])@macro/(\w+)([<"])', lambda m: m.group(1) + macros[m.group(2)] + m.group(3), text)


def fix_aar_res():
    for d in aars():
        stamp = f'{d}/.res-fixed'
        if os.path.exists(stamp) or not os.path.isdir(f'{d}/res'):
            continue
        macros = {}
        for path in glob.glob(f'{d}/res/values*/*.xml'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
        for path in glob.glob(f'{d}/res/*/*.xml'):
            kind = os.path.basename(os.path.dirname(path)).split('-')[0]
            fix = fix_values if kind == 'values' else fix_layout if kind == 'layout' else lambda t: t
            text = open(path, encoding='utf-8').read()
            new = fix(inline_macros(text, macros) if macros else text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
        open(stamp, 'w').close()


def android_stub():
    """The platform names the AARs use that framework-res (API 29) lacks, under their real ids,
    read from android-all's android.R classes."""
    out = f'{T}/android-stub.apk'
    if os.path.exists(out):
        return out
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    known = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:(\w+/\w+):', known))
    used = set()
    for d in aars():
        for path in glob.glob(f'{d}/res/**/*.xml', recursive=True):
            s = open(path, encoding='utf-8', errors='replace').read()
            used |= {('attr', n) for n in re.findall(r'android:(\w+)=', s)}
            used |= {('attr', n) for n in re.findall(r'name="android:(\w+)"', s)}
            used |= set(re.findall(r'@android:(\w+)/(\w+)', s))
            used |= {('attr', n) for n in re.findall(r'\?android:(?:attr/)?(\w+)', s)}
    missing = sorted((t, n) for t, n in used if f'{t}/{n}' not in known)
    ids = {}
    for t in sorted({t for t, _ in missing}):
        dump = subprocess.run(['javap', '-constants', '-cp', jar, f'android.R${t}'], capture_output=True, text=True).stdout
        ids[t] = dict(re.findall(r'static final int (\w+) = (-?\d+);', dump))
    stub = f'{T}/android-stub'
    os.makedirs(f'{stub}/res/values', exist_ok=True)
    lines = []
    for t, n in missing:
        if n not in ids.get(t, {}):
            continue
        rid = int(ids[t][n]) & 0xffffffff
        decl = {'attr': f'<attr name="{n}" format="reference|color|dimension|float|integer|boolean|string|enum|flags"/>',
                'color': f'<color name="{n}">#000000</color>', 'dimen': f'<dimen name="{n}">0dp</dimen>',
                'style': f'<style name="{n}"/>', 'drawable': f'<drawable name="{n}">#000000</drawable>',
                'string': f'<string name="{n}"></string>', 'id': f'<item type="id" name="{n}"/>'}.get(t)
        if decl:
            lines.append(decl)
            lines.append(f'<public type="{t}" name="{n}" id="0x{rid:08x}"/>')
    open(f'{stub}/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    open(f'{stub}/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{stub}/AndroidManifest.xml', '-S', f'{stub}/res',
                    '-I', FRAMEWORK, '-F', out], check=True)
    return out


def package_of(d):
    path = f'{d}/AndroidManifest.xml'
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read()) if os.path.exists(path) else None
    return m.group(1) if m else None


def main():
    fix_aar_res()
    stub = android_stub()
    gen = f'{T}/generated-sources/r'
    subprocess.run(['rm', '-rf', gen])
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-S', RES]
    for d in aars():
        if os.path.isdir(f'{d}/res'):
            cmd += ['-S', f'{d}/res']
    # the stub first: aapt keeps the first package's entry counts for package 0x01
    cmd += ['-I', stub, '-I', FRAMEWORK, '-J', gen, '-F', f'{T}/resources.ap_']
    run = subprocess.run(cmd, capture_output=True, text=True)
    # aapt's 'ResourceType W' lines are about the second package 0x01 (the stub) and say nothing
    sys.stderr.write(''.join(l + '\n' for l in (run.stdout + run.stderr).splitlines() if not l.startswith('ResourceType W') and l.strip()))
    if run.returncode:
        sys.exit(run.returncode)
    app_r = f'{gen}/{APP.replace(".", "/")}/R.java'
    text = open(app_r).read()
    open(app_r, 'w').write(text.replace('public static final class', 'public static class'))
    classes = re.findall(r'public static class (\w+)', text.replace('public static final class', 'public static class'))
    packages = {package_of(d) for d in aars()} | set(TREE_PACKAGES)
    for pkg in sorted(p for p in packages if p and p != APP):
        body = ''.join(f'    public static final class {c} extends {APP}.R.{c} {{}}\n' for c in classes)
        path = f'{gen}/{pkg.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
    tc = f'{T}/test-classes/com/android/tools'
    os.makedirs(tc, exist_ok=True)
    here = os.getcwd()
    open(f'{tc}/test_config.properties', 'w').write(
        f'android_merged_manifest={here}/{MANIFEST}\nandroid_resource_apk={here}/{T}/resources.ap_\n'
        f'android_custom_package={APP}\n')


if __name__ == '__main__':
    main()
