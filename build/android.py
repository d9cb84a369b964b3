#!/usr/bin/env python3
"""Build step run by the pom (generate-sources): does what the Android Gradle plugin would.

Unpacks every AAR that maven-dependency-plugin copied into target/aars (its classes into
target/classes, androidx.test's into target/test-classes), links the libraries' res and
src/main/res with Debian's aapt2 against framework-res.apk into target/resources.ap_, writes the
libraries' R classes into target/generated-sources/r (com.vp.tribetv.R stays the committed one),
tells Robolectric where the APK is, and makes the backend stand-in's key store (argument 1).
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
POM_NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
ANDROID = '{http://schemas.android.com/apk/res/android}'
LSTAR = '0x01010647'  # android:lStar (API 31), which framework-res.apk (API 29) lacks


def aars():
    """The AARs, each after the AARs it depends on (its POM says which)."""
    found = {}
    for path in glob.glob(f'{TARGET}/aars/**/*.aar', recursive=True):
        pom = ET.parse(path[:-4] + '.pom').getroot()
        group = pom.findtext('m:groupId', None, POM_NS) or pom.findtext('m:parent/m:groupId', None, POM_NS)
        key = f"{group}:{pom.findtext('m:artifactId', None, POM_NS)}"
        deps = [f"{d.findtext('m:groupId', None, POM_NS)}:{d.findtext('m:artifactId', None, POM_NS)}"
                for d in pom.findall('m:dependencies/m:dependency', POM_NS)]
        found[key] = (path, deps)
    ordered, seen = [], set()

    def visit(key):
        if key in seen or key not in found:
            return
        seen.add(key)
        for dep in found[key][1]:
            visit(dep)
        ordered.append((key, found[key][0]))
    for key in sorted(found):
        visit(key)
    return ordered


def unpack_classes(aar, into):
    for name in aar.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(aar.open(name)) as jar:
                for entry in jar.namelist():
                    if not entry.endswith('/') and entry != 'META-INF/MANIFEST.MF':
                        jar.extract(entry, into)


def inline_macros(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


def fix_values(path, macros):
    """Fix-ups for this aapt2: macros inlined, <id name> as <item type="id">, duplicate styleable attrs dropped."""
    text = inline_macros(open(path, encoding='utf-8').read(), macros)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split('\n'):
            attr = re.match(r'\s*<attr name="[^"]*"\s*/>\s*$', line)
            if attr and line.strip() in seen:
                continue
            seen.add(line.strip())
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    open(path, 'w', encoding='utf-8').write(text)


def fix_res(res):
    for folder in glob.glob(f'{res}/*'):
        level = re.search(r'-v(\d+)', os.path.basename(folder))
        if level and int(level.group(1)) >= 30:
            shutil.rmtree(folder)
    macros = {}
    for path in glob.glob(f'{res}/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for name in macros:
        while '@macro/' in macros[name]:
            macros[name] = inline_macros(macros[name], macros)
    for path in glob.glob(f'{res}/*/*.xml'):
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            fix_values(path, macros)
        else:
            text = open(path, encoding='utf-8').read()
            stripped = re.sub(r'\s*android:lStar="[^"]*"', '', inline_macros(text, macros))
            if stripped != text:
                open(path, 'w', encoding='utf-8').write(stripped)


def put_back_lstar(gen):
    """R.styleable.ColorStateListItem gets android:lStar again, in id order, so androidx.core finds it."""
    for path in glob.glob(f'{gen}/**/R.java', recursive=True):
        text = open(path, encoding='utf-8').read()
        match = re.search(r'ColorStateListItem=\{\s*([^}]*)\}', text)
        if not match:
            continue
        ids = [i.strip() for i in match.group(1).split(',') if i.strip()]
        at = len([i for i in ids if i.startswith('0x0101') and int(i, 16) < int(LSTAR, 16)])
        ids.insert(at, LSTAR)
        text = text.replace(match.group(0), 'ColorStateListItem={\n        ' + ', '.join(ids) + '\n      }')

        def shift(m):
            index = int(m.group(2))
            return f'{m.group(1)}{index + 1 if index >= at else index};'
        text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+=)(\d+);', shift, text)
        text = text.replace('public static final int ColorStateListItem_android_alpha=',
                            f'public static final int ColorStateListItem_android_lStar={at};\n'
                            '    public static final int ColorStateListItem_android_alpha=', 1)
        open(path, 'w', encoding='utf-8').write(text)


def main():
    work, gen = f'{TARGET}/android', f'{TARGET}/generated-sources/r'
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(work)
    packages, flats = [], []
    for key, path in aars():
        name = key.replace(':', '_')
        with zipfile.ZipFile(path) as aar:
            unpack_classes(aar, f'{TARGET}/test-classes' if key.startswith('androidx.test') else f'{TARGET}/classes')
            manifest = ET.fromstring(aar.read('AndroidManifest.xml'))
            packages.append(manifest.get('package'))
            if not any(n.startswith('res/') and not n.endswith('/') for n in aar.namelist()):
                continue
            aar.extractall(f'{work}/{name}', [n for n in aar.namelist() if n.startswith('res/')])
        fix_res(f'{work}/{name}/res')
        subprocess.run(['aapt2', 'compile', '--dir', f'{work}/{name}/res', '-o', f'{work}/{name}.zip'], check=True)
        flats.append(f'{work}/{name}.zip')
    subprocess.run(['aapt2', 'compile', '--dir', 'src/main/res', '-o', f'{work}/app.zip'], check=True)
    link = ['aapt2', 'link', '-o', f'{TARGET}/resources.ap_', '-I', FRAMEWORK,
            '--manifest', 'src/main/AndroidManifest.xml', '--auto-add-overlay', '--java', gen,
            '--extra-packages', ':'.join(sorted(set(p for p in packages if p != 'com.vp.tribetv')))]
    for flat in flats + [f'{work}/app.zip']:
        link += ['-R', flat]
    subprocess.run(link, check=True)
    os.remove(f'{gen}/com/vp/tribetv/R.java')
    put_back_lstar(gen)

    config = f'{TARGET}/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    with open(f'{config}/test_config.properties', 'w') as out:
        out.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                  f'android_resource_apk={os.path.abspath(TARGET + "/resources.ap_")}\n'
                  'android_custom_package=com.vp.tribetv\n')

    keystore = sys.argv[1]
    if not os.path.exists(keystore):
        subprocess.run(['keytool', '-genkeypair', '-keystore', keystore, '-storetype', 'PKCS12',
                        '-storepass', 'changeit', '-keypass', 'changeit', '-alias', 'stub-backend',
                        '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
                        '-dname', 'CN=media.example', '-ext', 'SAN=dns:media.example,dns:localhost'],
                       check=True, capture_output=True)


if __name__ == '__main__':
    main()
