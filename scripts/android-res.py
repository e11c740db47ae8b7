#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin).

  android-res.py TARGET          unpacks the main AARs (target/aars/main): their classes.jar and libs/*.jar
                                 into TARGET/classes; links src/main/res with the AARs' res/ by Debian's aapt
                                 into R.java (TARGET/generated-sources/r) and TARGET/resources.ap_
  android-res.py TARGET --test   unpacks the test-only AARs (target/aars/test less target/aars/main) into TARGET/test-classes

aapt v1 (Debian, framework-res of API 29) cannot read some constructs of current AndroidX resources;
each AAR's res/ is copied and rewritten first (see fix_values / fix_layout).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, classes_dir):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                data = z.read(name)
                tmp = os.path.join(classes_dir, ".tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            jar.extract(entry, classes_dir)
                        elif entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                            jar.extract(entry, classes_dir)
                os.remove(tmp)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    # a styleable's reference to an android: attribute may not give a format
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    # attributes of newer platforms than API 29
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    return text


def fix_layout(text):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            d = os.path.join(dst, folder, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = fix_values(text) if folder.startswith("values") else fix_layout(text)
                if folder.startswith("values"):
                    text = fix_layout(text)
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def main():
    target = sys.argv[1]
    test = "--test" in sys.argv
    aar_dir = os.path.join(target, "aars", "test" if test else "main")
    classes = os.path.join(target, "test-classes" if test else "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    # The test AARs include the main ones, which are already in TARGET/classes.
    main_aars = set(os.listdir(os.path.join(target, "aars", "main"))) if test else set()
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if os.path.basename(aar) in main_aars:
            continue
        unpack_classes(aar, classes)
        if test:
            continue
        out = os.path.join(target, "aar", name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                shutil.rmtree(out, ignore_errors=True)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, os.path.join(out, "raw"))
                copy_res(os.path.join(out, "raw", "res"), os.path.join(out, "res"))
                res_dirs.append(os.path.join(out, "res"))
        m = re.search(r'package="([^"]+)"', manifest)
        if m and rtxt.strip() and m.group(1) not in packages:
            packages.append(m.group(1))
    if test:
        return
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
